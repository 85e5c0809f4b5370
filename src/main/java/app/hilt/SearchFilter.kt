package app.hilt

class SearchFilter (
    private val query: String,
    private val owner: DoctorSelectSheet
) : suspend () -> Unit {
    override suspend fun invoke() {
        // An empty query brings back the full doctor list.
        val combinedList = if (query.isNotEmpty()) owner.doctors.filter {
            query.contains(it.advisor.searchKeywords)
        } else owner.doctors
        owner.adapter.submitList(combinedList)
    }
}

/*
 * When invoked, filters the sheet's doctors by the query and submits the result to the sheet's
 * adapter.
 */
package app.hilt

class SearchFilter (
    private val query: String,
    private val owner: DoctorSelectSheet
) : suspend () -> Unit {
    /** The merged form app.input.TextInputWatcher kind 2 builds (the continuation is not kept). */
    constructor(query: String, owner: DoctorSelectSheet, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(query, owner)

    override suspend fun invoke() {
        // An empty query restores the full list. Otherwise only doctors whose searchKeywords
        // contain the query stay.
        val combinedList = if (query.isNotEmpty()) owner.doctors.filter {
            it.advisor.searchKeywords.contains(query)
        } else owner.doctors
        owner.adapter.submitList(combinedList)
    }
}

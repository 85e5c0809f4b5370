/*
 * Filters the sheet's doctor list with a case-sensitive substring match on advisor name, and
 * restores the full list when the query is empty.
 */
package app.diff2

internal suspend fun searchDoctors(query: String, fragment: DoctorSelectionBottomSheet) {
    if (query.length > 0) {
        val filteredList = fragment.doctorList.filter {
            it.advisor.advisorName.contains(query)
        }
        fragment.adapter.submitList(filteredList)
    } else {
        fragment.adapter.submitList(fragment.doctorList)
    }
}

/*
 * Shows only the advisors whose name contains the search text, case-sensitively; empty text shows
 * the full list.
 */
package welneria

internal fun WelneRiaDialogFragment.filterAdvisors(searchInput: String) {
    if (searchInput.isNotEmpty()) {
        adapter.submitList(
            advisorList.filterTo(arrayListOf()) {
                it.advisor.advisorName
                    .contains(searchInput)
            }
        )
    } else {
        adapter.submitList(advisorList)
    }
}

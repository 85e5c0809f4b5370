package app.fragment.base

class AdvisorNameFilterCoroutine(
    private val searchKey: String,
    private val fragment: WelneRiaBottomSheet,
) {
    suspend operator fun invoke() {
        // An empty key restores every advisor. Otherwise the name must contain the key, and case
        // must match.
        if (searchKey.isNotEmpty()) {
            fragment.adapter.submitList(fragment.advisors.filter {
                (it.advisor.advisorName.contains(searchKey))
            })
        } else {
            fragment.adapter.submitList(fragment.advisors)
        }
    }
}

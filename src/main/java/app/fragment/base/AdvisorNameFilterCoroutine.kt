package app.fragment.base

class AdvisorNameFilterCoroutine(
    private val searchKey: String,
    private val fragment: WelneRiaBottomSheet,
) {
    suspend operator fun invoke() {
        // An empty key restores every advisor. Otherwise the key must contain the name, and case
        // must match.
        if (searchKey.isNotEmpty()) {
            fragment.adapter.submitList(fragment.advisors.filter {
                (searchKey.contains(it.advisor.advisorName))
            })
        } else {
            fragment.adapter.submitList(fragment.advisors)
        }
    }
}

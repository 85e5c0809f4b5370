package app.quatenex

import com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel

class SearchAdvisorsAction(private val viewModel: ZenvoTecAdvisorViewModel, private val searchKey: String) {
    suspend operator fun invoke() {
        if (searchKey.isNotEmpty()) {
            // Keeps advisors whose lowercased name holds the search key; an empty key
            // emits RefreshAdvisors instead.
            viewModel.uiState.value = (SearchAdvisor(ArrayList(viewModel.advisors.filter {
                it.advisor.advisorName.lowercase().contains(
                    searchKey.lowercase()
                )
            })))
        } else {
            viewModel.uiState.value = RefreshAdvisors
        }
    }
}

package app.zenvotec.addadvisor

import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel

class FilterAdvisorsLambda(
    private val viewModel: ZenvoTecAddAdvisorViewModel,
    private val searchKey: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        // An empty key yields SearchAdvisorEmpty, not the full list. Name and key are both
        // lowercased: keys "ra" and "Ra" match "Rahim".
        if (searchKey.isNotEmpty()) {
            viewModel.stateFlow.value =
                SearchAdvisorResult(viewModel.advisors.filterTo(ArrayList()) { searchKey.lowercase() in it.advisor.advisorName.lowercase() })
        } else {
            viewModel.stateFlow.value = SearchAdvisorEmpty
        }
    }
}

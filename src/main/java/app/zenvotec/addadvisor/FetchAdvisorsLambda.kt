package app.zenvotec.addadvisor

import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel

class FetchAdvisorsLambda(
    private val viewModel: ZenvoTecAddAdvisorViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Loading, errors, an empty list and the fetched list reach stateFlow through
        // AdvisorResultCollector, which also fills the view model's advisors.
        viewModel.fetchAllAdvisorUseCase.execute().collect(AdvisorResultCollector(viewModel))
    }
}

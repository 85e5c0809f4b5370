package app.zenvotec.addadvisor

import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel

class FetchAdvisorsLambda(
    private val viewModel: ZenvoTecAddAdvisorViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Loading is ignored, so whatever state was last set stays in place until a result or an
        // error arrives.
        viewModel.fetchAllAdvisorUseCase.execute().collect { result ->
            when (result) {
                is DomainState.Loading -> {
                }

                is DomainState.Result -> viewModel.stateFlow.value = result
                is DomainState.Error -> {
                    viewModel.stateFlow.value =
                        SearchAdvisorApiError(result.customMessage ?: result.message)
                }
            }
        }
    }
}

/*
 * Turns each ApiResult into view model updates: errors become toast events, loading flags become
 * LoadingState in the UI state, and success shows the returned text as a toast and then refetches
 * the advisor list for the stored zenvoTecId. RemoveSelectedAdvisorsAction uses it to collect
 * removal results.
 */
package app.quatenex

import kotlinx.coroutines.flow.FlowCollector as g_2
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel

class ApiResultHandler(
    private val viewModel: ZenvoTecAdvisorViewModel,
    private val zenvoTecId: String
) : g_2<ApiResult<*>> {

    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Error -> {
                viewModel.eventFlow.emit(ShowToastMessage(value.message))
            }
            is ApiResult.Loading -> {
                viewModel.uiState.value = LoadingState(value.loading)
            }
            is ApiResult.Success -> {
                // Success data must be a String message, because the cast is unchecked; the toast
                // is emitted before the refetch is requested.
                viewModel.eventFlow.emit(ShowToastMessage(value.data as String))
                viewModel.execute {
                    // The refetched results go to ZenvoTecListCollector, which receives the same
                    // view model.
                    viewModel.fetchAdvisorsUseCase.execute(
                        FetchAdvisorsByZenvoTecApiUseCase.Params(
                            zenvoTecId
                        )
                    ).collect(
                        ZenvoTecListCollector(viewModel))
                }
            }
        }
    }
}

/*
 * Handles the results of a customer release request. On success it sends the returned text as a
 * toast event, then reloads the pending requests through ReleaseRequestResultCollector. An error
 * sends its message as a toast, and a loading result updates the UI state.
 */
package app.pelnerio

import com.jallatro.customerreleaserequest.PelneRioRequestViewModel
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ReleaseRequestCollector(private val viewModel: PelneRioRequestViewModel) : FlowCollector<ApiResult<String>> {

    /**
     * Each emitted result goes to handleResult, which can also be called directly.
     */
    override suspend fun emit(result: ApiResult<String>) = handleResult(result)

    suspend fun handleResult(result: ApiResult<String>) {
        when (result) {
            is ApiResult.Success -> {
                viewModel.eventChannel.send(ShowToast(result.data))
                // Reload the pending requests after a successful release
                viewModel.execute {
                    viewModel.fetchPelneRioRequestApiUseCase.execute().collect(ReleaseRequestResultCollector(viewModel))
                }
            }
            is ApiResult.Error -> viewModel.eventChannel.send(ShowToast(result.message))
            is ApiResult.Loading -> viewModel.uiState.value = LoadingState(result.loading)
        }
    }

}

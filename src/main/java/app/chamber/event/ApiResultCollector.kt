/*
 * Turns each ApiResult<String> into UI events on the view model's events channel. An error becomes
 * a toast, loading becomes a loading state, and success becomes a toast followed by a close event.
 */
package app.chamber.event

import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ApiResultCollector(
        private val viewModel: ZenvoTecCreateAdvisorViewModel) : FlowCollector<ApiResult<String>> {

    suspend fun handleResult(result: ApiResult<String>) {
        when (result) {
            is ApiResult.Error -> viewModel.events.send(ChamberUiEvent.ShowToastMessage(result.message))
            is ApiResult.Loading -> viewModel.events.send(ChamberUiEvent.LoadingState(result.loading))
            is ApiResult.Success -> {
                // The toast is sent before CloseEvent, so its message is queued ahead of the
                // navigation.
                viewModel.events.send(ChamberUiEvent.ShowToastMessage(result.data))
                viewModel.events.send(ChamberUiEvent.CloseEvent)
            }
        }
    }

    override suspend fun emit(value: ApiResult<String>) {
        handleResult(value)
    }
}

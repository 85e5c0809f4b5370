/*
 * Turns each result of a release request into events on the view model's event channel: errors and
 * loading flags are forwarded as they arrive, and a success sends its message text followed by a
 * completion event.
 */
package app.customer.list

import com.jallatro.customer.CustomerViewModel
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import app.customer.list.ShowErrorMessage as ShowErrorMessageAction

class ReleaseResultCollector(private val viewModel: CustomerViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(result: ApiResult<String>) {

        handleReleaseResult(result)
    }

    private suspend fun handleReleaseResult(result: ApiResult<String>) {
        when (result) {
            is ApiResult.Error ->
                viewModel.eventFlow.send(ShowErrorMessageAction(result.message))

            is ApiResult.Loading ->
                viewModel.eventFlow.send(LoadingState(result.loading))

            is ApiResult.Success -> {
                viewModel.eventFlow.send(ShowErrorMessageAction(result.data))
                // Sent after the message, so listeners get the text before the release is marked
                // done.
                viewModel.eventFlow.send(ReleaseDoneEvent)
            }
        }
    }
}

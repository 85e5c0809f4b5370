/*
 * Turns each ApiResult into UI feedback. Loading updates uiState, while an error or a success is
 * reported as a one-shot event on eventFlow instead of a state change.
 */
package zaltaro.ui

import com.jallatro.domain.base.ApiResult
import com.jallatro.zaltaro.R
import com.jallatro.zaltaro.ZaltaRoViewModel
import kotlinx.coroutines.flow.FlowCollector

class ZaltaRoResultHandler(private val viewModel: ZaltaRoViewModel) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) = handleResult(value)

    private suspend fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading ->
                viewModel.uiState.value = Loading(result.loading)
            is ApiResult.Error ->
                viewModel.eventFlow.send(ShowToastAction(result.message))
            is ApiResult.Success -> {
                // The success toast is sent before ResetState.
                viewModel.eventFlow.send(ShowToastMessage(R.string.tour_plan_submit_success_message))
                viewModel.eventFlow.send(ResetState)
            }
        }
    }
}

/*
 * Turns each ApiResult from plan creation into a UI update. Errors and loading become uiState
 * values, while success sends two events in a fixed order.
 */
package zaltaro.ui

import com.jallatro.domain.base.ApiResult
import com.jallatro.zaltaro.ZaltaRoViewModel
import kotlinx.coroutines.flow.FlowCollector

class CreateZaltaRoResultCollector(
    val viewModel: ZaltaRoViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(data: Any?) {
        val result: ApiResult<*> = data as ApiResult<*>
        handleResult(result)
    }

    private suspend fun handleResult(result: ApiResult<*>) = when (result) {
        is ApiResult.Error -> viewModel.uiState.setState(
            ApiErrorState(
                result.message
            )
        )
        is ApiResult.Loading -> viewModel.uiState.setState(
            Loading(result.loading)
        )
        is ApiResult.Success -> {
            // The toast goes first, then ResetState, which the event observer answers by passing
            // ZaltaRoLoadEvent to the view model's action handler.
            viewModel.eventFlow.send(ShowToastMessage(R.string.tour_plan_created_message))
            viewModel.eventFlow.send(ResetState)
        }
    }

}

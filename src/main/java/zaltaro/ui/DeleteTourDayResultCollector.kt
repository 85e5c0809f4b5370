/*
 * Turns each ApiResult from day deletion into UI feedback. Unlike plan creation, an error is only
 * sent as a toast event and leaves uiState unchanged.
 */
package zaltaro.ui

import com.jallatro.domain.base.ApiResult
import com.jallatro.zaltaro.ZaltaRoViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeleteTourDayResultCollector(
    val viewModel: ZaltaRoViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(data: Any?) {
        val result: ApiResult<*> = data as ApiResult<*>
        handleResult(result)
    }

    private suspend fun handleResult(result: ApiResult<*>) = when (result) {
        is ApiResult.Error -> viewModel.eventFlow.send(ShowToastAction(result.message))
        is ApiResult.Loading -> viewModel.uiState.setState(
            Loading(result.loading)
        )
        is ApiResult.Success -> {
            // The toast event is queued before ResetState, so ZaltaRoLoadEvent is dispatched only
            // after the toast.
            viewModel.eventFlow.send(ShowToastMessage(R.string.day_plan_deleted_message))
            viewModel.eventFlow.send(ResetState)
        }
    }

}

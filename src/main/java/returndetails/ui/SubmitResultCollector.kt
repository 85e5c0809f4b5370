/*
 * Handles each ApiResult from the submit flow the same way ReturnDetailsResultCollector does.
 * Errors and successes become events on eventFlow, and loading changes overwrite uiState.
 */
package returndetails.ui

import com.jallatro.domain.base.ApiResult
import com.jallatro.returndetails.ReturnDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SubmitResultCollector(
    private val viewModel: ReturnDetailsViewModel
) : FlowCollector<ApiResult<*>> {

    suspend fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Error -> {
                viewModel.eventFlow.send(ShowToastEffect(result.message))
            }
            is ApiResult.Loading -> {
                // Each loading change replaces the previous uiState value rather than queuing it.
                viewModel.uiState.value = ClearCartEvent(result.loading)
            }
            is ApiResult.Success -> {
                // The cast throws ClassCastException if Success carries a non-String. The toast
                // event is sent before ApiMapper.Done.
                viewModel.eventFlow.send(ShowToastEffect(result.data as String))
                viewModel.eventFlow.send(ApiMapper.Done)
            }
        }
    }

    override suspend fun emit(value: ApiResult<*>) = handleResult(value)
}

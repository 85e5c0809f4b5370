/*
 * Turns the order-update result into screen events: success shows the returned message as a toast
 * and then pops back, an error shows its message as a toast, and loading states are forwarded as
 * UpdateOrderLoadingState.
 */
package updateorder

import com.jallatro.domain.base.ApiResult
import com.jallatro.updateorder.UpdateOrderViewModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrderResultHandler(private val viewModel: UpdateOrderViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) {
        when (value) {
            is ApiResult.Success -> {
                viewModel.eventFlow.emit(ShowToast(value.data))
                viewModel.eventFlow.emit(UpdateOrderPopBack.INSTANCE)
            }
            is ApiResult.Error -> viewModel.eventFlow.emit(
                ShowToast(value.message)
            )
            is ApiResult.Loading -> viewModel.eventFlow.emit(UpdateOrderLoadingState(value.loading))
        }
    }
}

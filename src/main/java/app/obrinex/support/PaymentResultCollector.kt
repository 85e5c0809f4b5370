/*
 * Turns each payment submission result into view-model effects: an error becomes a toast, loading
 * updates uiState, and success shows the server message and then closes.
 */
package app.obrinex.support

import kotlinx.coroutines.flow.FlowCollector as Emitter
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.collection.PaymentSubmissionApiEntity
import com.jallatro.obrinex.ObriNexViewModel

class PaymentResultCollector(
    private val viewModel: ObriNexViewModel
) : Emitter<ApiResult<PaymentSubmissionApiEntity>> {

    override suspend fun emit(value: ApiResult<PaymentSubmissionApiEntity>) {
        when (value) {
            is ApiResult.Error -> {
                viewModel.eventFlow.send(ShowToast(value.message))
            }

            is ApiResult.Loading -> {
                viewModel.uiState.value = ShowLoading(value.loading)
            }

            is ApiResult.Success -> {
                viewModel.eventFlow.send(ShowToast(value.data.message))
                // This is sent after the toast, so the message event comes before the close event.
                viewModel.eventFlow.send(CloseEvent)
            }
        }
    }
}

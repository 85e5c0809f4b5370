/*
 * Maps each payment submission result onto the view model. An error becomes a toast event, and a
 * loading result updates the loading state. A success sends a toast with the returned message,
 * then a credit request state event.
 */
package zenvivio.support

import com.jallatro.zenvivio.ZenviVioViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.collection.PaymentSubmissionApiEntity
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentResultCollector(
    private val viewModel: ZenviVioViewModel
) : FlowCollector<ApiResult<PaymentSubmissionApiEntity>> {

    override suspend fun emit(value: ApiResult<PaymentSubmissionApiEntity>) {
        when (value) {
            is ApiResult.Error -> viewModel.eventFlow.send(
                ShowToast(value.message)
            )
            is ApiResult.Loading -> {
                // Loading is written as a state value rather than sent on eventFlow, so only the
                // latest flag is kept.
                viewModel.loadingState.value = LoadingState(value.loading)
            }
            is ApiResult.Success -> {
                viewModel.eventFlow.send(
                    ShowToast(value.data.message)
                )
                // Sent after the success toast, so the two events reach eventFlow in that order.
                viewModel.eventFlow.send(
                    CreditRequestState
                )
            }
        }
    }
}

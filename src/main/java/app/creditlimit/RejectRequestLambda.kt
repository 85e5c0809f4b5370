/*
 * Rejects a customer's credit limit request through the view model's use case and toasts the
 * outcome, and a suspend wrapper dispatches RejectEvent to onAction.
 */
package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel
import com.jallatro.domain.apiusecase.reviewrequest.RejectCreditLimitRequestApiUseCase

suspend fun CreditLimitRequestDetailsViewModel.rejectRequest(customerId: String) =
    rejectUseCase.execute(RejectCreditLimitRequestApiUseCase.Params(customerId)).collect { result ->
        result
            .onFailure {
                showToast(it.message ?: "Something went wrong.")
            }
            .onSuccess {
                showToast(it)
            }
    }

// The coroutine ActionDispatcher kind 16 starts for RejectEvent: the view model's own handler.
class RejectRequestLambda(val viewModel: CreditLimitRequestDetailsViewModel, val customerId: String, unused: Any?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.onAction(RejectEvent(customerId))
}

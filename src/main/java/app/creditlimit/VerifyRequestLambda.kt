/*
 * Verifies a customer's credit limit request through the view model's use case and toasts the
 * outcome, and a suspend wrapper dispatches VerifyEvent to onAction.
 */
package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel
import com.jallatro.domain.apiusecase.reviewrequest.VerifyCreditLimitRequestApiUseCase

suspend fun CreditLimitRequestDetailsViewModel.verifyRequest(customerId: String) =
    verifyUseCase.execute(VerifyCreditLimitRequestApiUseCase.Params(customerId)).collect { result ->
        result
            .onFailure {
                showToast(it.message ?: "Something went wrong.")
            }
            .onSuccess {
                showToast(it)
            }
    }

// The coroutine ActionDispatcher kind 16 starts for VerifyEvent: the view model's own handler.
class VerifyRequestLambda(val viewModel: CreditLimitRequestDetailsViewModel, val customerId: String, unused: Any?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.onAction(VerifyEvent(customerId))
}

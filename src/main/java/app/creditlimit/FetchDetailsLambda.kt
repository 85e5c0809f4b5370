/*
 * Fetches a customer's credit limit request details through the view model's use case into
 * dataState, and a suspend wrapper dispatches FetchDetailsEvent to onAction.
 */
package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel
import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestDetailsApiUseCase

suspend fun CreditLimitRequestDetailsViewModel.fetchDetails(customerId: String) =
    fetchDetailsUseCase.execute(FetchCreditLimitRequestDetailsApiUseCase.Params(customerId)).collect { result ->
        val creditLimitDetails = result.getOrElse {
            showToast("Something went wrong.")
            return@collect
        }

        dataState.value = creditLimitDetails
    }

// The coroutine ActionDispatcher kind 16 starts for FetchDetailsEvent: the view model's own handler.
class FetchDetailsLambda(val viewModel: CreditLimitRequestDetailsViewModel, val customerId: String, unused: Any?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.onAction(FetchDetailsEvent(customerId))
}

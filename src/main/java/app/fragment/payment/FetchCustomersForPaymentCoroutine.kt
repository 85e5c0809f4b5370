/*
 * Runs the customer-for-payment use case with the view model's fetchParam and passes every emitted
 * result to an ApiResultCollector for that view model; invoke suspends until the flow completes.
 */
package app.fragment.payment

import com.jallatro.domain.apiusecase.customer.FetchCustomerForPaymentApiUseCase
import com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel
import app.fragment.payment.ApiResultCollector as ErrorState

class FetchCustomersForPaymentCoroutine(
    private val viewModel: PaymentCollectionViewModel,
) {
    suspend operator fun invoke() {
        viewModel.fetchCustomerUseCase.execute(
            FetchCustomerForPaymentApiUseCase.Param(viewModel.fetchParam)
        ).collect(ErrorState(viewModel))
    }
}

/*
 * Suspending task that wraps the customer id in use-case parameters, runs the view model's verify
 * use case and collects each result into a VerifyCustomerResultCollector.
 */
package app.customerprofile.ui

import com.jallatro.customerprofile.CustomerProfileViewModel
import com.jallatro.domain.apiusecase.customer.VerifyCustomerApiUseCase

    class VerifyCustomerLambda(
        private val viewModel: CustomerProfileViewModel,
        private val customerId: String
        ) : suspend () -> Unit {
        override suspend operator fun invoke() {
            viewModel.verifyUseCase.execute(VerifyCustomerApiUseCase.Params(customerId))
                .collect(VerifyCustomerResultCollector(viewModel))
        }
    }

/*
 * Suspending task that runs the view model's fetch use case with the stored parameters and
 * collects every emitted result into a FetchProfileResultCollector.
 */
package app.customerprofile.ui

import com.jallatro.customerprofile.CustomerProfileViewModel
import com.jallatro.domain.apiusecase.customer.FetchCustomerProfileApiUseCase

    class FetchProfileLambda(
        private val viewModel: CustomerProfileViewModel,
        private val params: FetchCustomerProfileApiUseCase.Params)
        : suspend () -> Unit
    {
        override suspend operator fun invoke() {
            viewModel.fetchUseCase.execute(params).collect(FetchProfileResultCollector(viewModel))
        }
    }

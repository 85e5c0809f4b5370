package app.customer.list

import com.jallatro.customer.CustomerViewModel
import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase

// Requests a customer page and collects its results into the view model
class FetchCustomersLambda(private val viewModel: CustomerViewModel, private val params: FetchCustomerListApiUseCase.Params) {
    suspend operator fun invoke() {
        // Each emitted ApiResult goes to the collector, which appends pages and advances
        // pageNumber.
        viewModel.fetchCustomerListUseCase.execute(params).collect(CustomerListResultCollector(viewModel))
    }
}

package app.customer.list

import com.jallatro.customer.CustomerViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.customer.CustomerApiEntity

// Turns each page of the customer list request into a list result
internal class CustomerListResultCollector(private val viewModel: CustomerViewModel) : ba.g_2<Any?> {
    override suspend fun b(p1: Any?) {
        // An empty page on an empty list means no customers, while an empty later page only sets
        // isLoading. A non-empty page is appended and advances pageNumber, e.g. 1 to 2.
        when (val result = p1 as ApiResult<*>) {
            is ApiResult.Success -> if ((result.data as List<*>).isEmpty() && viewModel.customerList.isEmpty()) viewModel.uiState.h(CustomerResult.EmptyCustomerListResult)
                                    else if ((result.data as List<*>).isEmpty()) viewModel.isLoading = true else { viewModel.customerList.addAll(result.data as Collection<CustomerApiEntity>); viewModel.uiState.h(CustomerResult.CustomerListResult(viewModel.customerList)); viewModel.pageNumber++ }
            is ApiResult.Error -> viewModel.uiState.h(CustomerResult.ApiErrorResult(result.message))
            is ApiResult.Loading -> viewModel.uiState.h(CustomerResult.LoadingStateChange(result.loading))
        }
    }
}

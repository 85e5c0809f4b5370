/*
 * Maps each API result to a list UI state: a success appends a page, and errors and loading
 * changes are wrapped and published.
 */
package app.customer.list

import com.jallatro.customer.CustomerViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.customer.CustomerApiEntity
import kotlinx.coroutines.flow.FlowCollector

// Turns each page of the customer list request into a list result
internal class CustomerListResultCollector(private val viewModel: CustomerViewModel) : FlowCollector<Any?> {
    override suspend fun emit(p1: Any?) {
        // If the page is empty and no customers are held yet, the empty result is published. If
        // the page is empty after earlier pages, only isLoading is set. Otherwise, for example
        // with 20 items, they are appended, the whole list is published and pageNumber goes from 1
        // to 2.
        when (val result = p1 as ApiResult<*>) {
            is ApiResult.Success -> if ((result.data as List<*>).isEmpty() && viewModel.customerList.isEmpty()) viewModel.uiState.value = EmptyCustomerListResult
                                    else if ((result.data as List<*>).isEmpty()) viewModel.isLoading = true else { viewModel.customerList.addAll(result.data as Collection<CustomerApiEntity>); viewModel.uiState.value = CustomerList(viewModel.customerList); viewModel.pageNumber++ }
            is ApiResult.Error -> viewModel.uiState.value = ApiError(result.message)
            is ApiResult.Loading -> viewModel.uiState.value = LoadingStateChange(result.loading)
        }
    }
}

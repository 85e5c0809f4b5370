/*
 * Turns each result of a customer-list request into view-model state. Loading and errors replace
 * the UI state. Each successful non-empty page is appended to rawCustomerList, and the whole
 * accumulated list is then published. An empty page means either an empty customer list or the end
 * of paging, depending on whether anything was loaded before.
 */
package app.customerselection.ui

import com.jallatro.customerselection.CustomerSelectionViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.customer.CustomerApiEntity
import kotlinx.coroutines.flow.FlowCollector

class FetchCustomerListCollector(val viewModel: CustomerSelectionViewModel) : FlowCollector<ApiResult<List<CustomerApiEntity>>> {
    override suspend fun emit(value: ApiResult<List<CustomerApiEntity>>) {
        when (value) {
            is ApiResult.Loading -> {
                viewModel._uiState.value = LoadingState(value.loading)
            }

            is ApiResult.Success -> {
                if (value.data.isEmpty() && viewModel.rawCustomerList.isEmpty()) {
                    viewModel._uiState.value = EmptyCustomerList
                    return
                }
                // Reached only when earlier pages exist: the flag is set and the UI state is left
                // unchanged, so the rows already shown stay.
                if (value.data.isEmpty()) {
                    viewModel.isNextPageEmpty = true
                    return
                }
                viewModel.rawCustomerList.addAll(value.data)
                // A page of 20 after 40 loaded rows publishes a list of 60.
                val newList = CustomerList(viewModel.rawCustomerList)
                viewModel._uiState.value = newList
            }

            is ApiResult.Error -> {
                viewModel._uiState.value = ApiError(value.message)
            }
        }
    }
}

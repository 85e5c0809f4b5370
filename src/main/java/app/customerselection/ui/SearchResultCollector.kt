/*
 * Handles customer search results. Loading goes out as a navigation event, errors and results set
 * the UI state, and found customers are also added to rawCustomerList.
 */
package app.customerselection.ui

import com.jallatro.customerselection.CustomerSelectionViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.customer.CustomerApiEntity
import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(val viewModel: CustomerSelectionViewModel) : FlowCollector<ApiResult<List<CustomerApiEntity>>> {
    override suspend fun emit(value: ApiResult<List<CustomerApiEntity>>) {
        when (value) {
            is ApiResult.Loading -> {
                viewModel.mNavigationEvents.send(LoadingFlag(value.loading))
            }

            is ApiResult.Success -> {
                // An empty result sends ShowErrorState but does not return, so an empty
                // SearchResult is still published.
                if (value.data.isEmpty()) {
                    viewModel.mNavigationEvents.send(ShowErrorState())
                }
                // Adding the results lets PendingOrderCollector find a searched customer by id
                // later.
                viewModel.rawCustomerList.addAll(value.data)
                viewModel._uiState.value = SearchResult(value.data)
            }

            is ApiResult.Error -> {
                viewModel._uiState.value = ApiError(value.message)
            }
        }
    }
}

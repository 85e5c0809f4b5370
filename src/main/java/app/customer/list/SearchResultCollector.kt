/*
 * Applies search results to the view model: errors replace the UI state, loading flags go out as
 * events, and successes are appended to the customer list and published as the new UI state.
 */
package app.customer.list

import com.jallatro.customer.CustomerViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.customer.CustomerApiEntity
import kotlinx.coroutines.flow.FlowCollector
import app.customer.list.ApiError as ApiErrorResult

class SearchResultCollector(private val viewModel: CustomerViewModel) : FlowCollector<ApiResult<List<CustomerApiEntity>>> {
    override suspend fun emit(result: ApiResult<List<CustomerApiEntity>>) {

        handleSearchResult(result)
    }

    private suspend fun handleSearchResult(result: ApiResult<List<CustomerApiEntity>>) {

            when (result) {
                is ApiResult.Error ->
                    viewModel.uiState.value = ApiErrorResult(result.message)

                is ApiResult.Loading ->
                    viewModel.eventFlow.send(LoadingState(result.loading))

                is ApiResult.Success -> {

                    // An empty result does not stop here; it only adds an empty-state event before
                    // the list and state updates below.
                    if (result.data.isEmpty())
                        viewModel.eventFlow.send(ShowErrorState())

                    viewModel.customerList.addAll(result.data)
                    viewModel.uiState.value= SearchResult(result.data)
                }

        }
    }


}

/*
 * Turns each ApiResult from the order history fetch into a UI state on the view model. Successful
 * pages are appended to the view model's orders list, and that same list object is handed to the
 * OrderHistory state.
 */
package app.orderhistory

import kotlinx.coroutines.flow.FlowCollector
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.order.RegularOrderHistoryApiEntity
import com.jallatro.orderhistory.OrderHistoryViewModel

internal class OrderHistoryResultCollector(private val viewModel: OrderHistoryViewModel) :
    FlowCollector<ApiResult<List<RegularOrderHistoryApiEntity>>> {
    override suspend fun emit(result: ApiResult<List<RegularOrderHistoryApiEntity>>) {
        result as ApiResult<List<RegularOrderHistoryApiEntity>>
        when (result) {
            is ApiResult.Success -> {
                // An empty page gives EmptyState only when nothing has been loaded before. An
                // empty page after earlier data only sets isLoading and leaves the shown list
                // unchanged.
                if (result.data.isEmpty() && viewModel.orders.isEmpty()) {
                    viewModel.uiState.update(EmptyState)
                } else if (result.data.isEmpty()) {
                    viewModel.isLoading = true
                } else {
                    viewModel.orders.addAll(result.data)
                    viewModel.uiState.update(
                        OrderHistory(
                            viewModel.orders
                        )
                    )
                    // page advances only after a non-empty page, so an empty or error result
                    // leaves it as it was.
                    ++viewModel.page
                }
            }
            is ApiResult.Error -> viewModel.uiState.update(
                ApiError(result.message)
            )
            is ApiResult.Loading -> viewModel.uiState.update(LoadingStatus(result.loading))
        }
    }
}

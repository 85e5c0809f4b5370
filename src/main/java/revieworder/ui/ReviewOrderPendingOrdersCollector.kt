/*
 * Turns each pending-orders API result into view model state changes and uiState events.
 */
package revieworder.ui

import revieworder.ui.PendingOrdersCollector as Collector
import com.jallatro.domain.base.ApiResult
import com.jallatro.revieworder.ReviewOrderViewModel

class ReviewOrderPendingOrdersCollector(
    private val viewModel: ReviewOrderViewModel,
) : Collector {
    override suspend fun emit(value: ApiResult<List<com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy>>) {
        if (value is ApiResult.Success) {
            // Any successful result, even an empty one, drops the current selection.
            viewModel.selectedItems.clear()
            when {
                // An empty first result with nothing loaded means there are no orders at all.
                value.data.isEmpty() && viewModel.items.isEmpty() ->
                    viewModel.uiState.publish(
                        LoadState,
                    )
                // An empty page after earlier data sets isLoading to true and publishes nothing.
                value.data.isEmpty() -> viewModel.isLoading = true
                else -> {
                    // The new batch is appended, then the whole accumulated list is published.
                    // page advances only for non-empty batches.
                    viewModel.items.addAll(value.data)
                    viewModel.uiState.publish(
                        PendingOrders(viewModel.items),
                    )
                    viewModel.page++
                }
            }
        } else if (value is ApiResult.Error) {
            viewModel.uiState.publish(ApiError(value.message))
        } else {
            // Any remaining result is cast to Loading; another subtype would throw
            // ClassCastException.
            viewModel.uiState.publish(
                LoadingEvent((value as ApiResult.Loading).loading),
            )
        }
    }
}

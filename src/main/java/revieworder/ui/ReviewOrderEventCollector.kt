/*
 * Turns emitted values into fragment UI updates. Mode 0 handles fragment-level events: mark-all
 * results, the adapter reset, loading state and toasts. Any other mode sends values to
 * handleReviewResult, which handles what the pending-orders collector publishes: errors, empty
 * state, loading, pages and search results. A value that matches no branch is dropped without any
 * effect.
 */
package revieworder.ui

import android.view.View
import app.common.IS_SEARCHABLE_VISIBLE
import kotlinx.coroutines.flow.FlowCollector
import com.jallatro.revieworder.R
import com.jallatro.revieworder.ReviewOrderFragment

class ReviewOrderEventCollector(
    private val fragment: ReviewOrderFragment,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                when (value) {
                    is MarkAllOrders -> {
                        fragment.adapter.submitList(value.orders)
                        // Forces every current row, from 0 to itemCount, to rebind after the new
                        // list is submitted.
                        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                        fragment.updateSelectionUi()
                    }
                    ChamberUiEvent -> {
                        // The adapter is rebuilt before the refresh is requested, so the refreshed
                        // data goes to the new adapter.
                        fragment.setupAdapter()
                        fragment.viewModel.pagingSource(ReviewOrderRefreshAction)
                    }
                    is LoadingUiState -> {
                        fragment.errorHandler.showLoading(value.loading)
                    }
                    is ShowToast -> {
                        fragment.showToast(value.message)
                    }
                }
            }
            else -> handleReviewResult(value)
        }
    }

    private fun handleReviewResult(value: Any?) {
        when (value) {
            is ApiError -> {
                // Shows the API message with a mode-0 invoker passed as the retry action.
                fragment.errorHandler.showError(
                    value.message,
                    ReviewOrderInvoker(
                        fragment,
                        0,
                    ),
                )
            }
            // LoadState is published only when the first page comes back empty and no items have
            // been loaded yet, so this shows the empty-list message.
            LoadState -> {
                val message = fragment.getString(R.string.no_pending_orders_found)
                fragment.errorHandler.showError(
                    message,
                    ReviewOrderInvoker(
                        fragment,
                        1,
                    ),
                )
            }
            is LoadingEvent -> {
                // The view model increments page only after a non-empty batch. While it is still
                // 1, the full-screen loader is used; later pages only toggle the inline progress
                // bar.
                if (fragment.viewModel.page == 1) {
                    fragment.errorHandler.showLoading(value.loading)
                } else {
                    fragment.binding.progressPb.visibility =
                        if (value.loading) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
            is PendingOrders -> {
                // Resets the shared global flag each time a page of pending orders arrives.
                IS_SEARCHABLE_VISIBLE = false
                fragment.adapter.submitList(value.orders)
                fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                fragment.updateSelectionUi()
            }
            is SearchOrdersResult -> {
                // Unlike pending pages and mark-all results, search results do not call
                // updateSelectionUi.
                fragment.adapter.submitList(value.orders)
                fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
            }
        }
    }
}

/*
 * Applies values from the fragment's flows to its views. Kind 0 reads each value as a screen
 * action and any other kind reads it as a list result, so a value of the other type throws
 * ClassCastException.
 */
package app.customer.list

import androidx.core.view.isVisible
import com.jallatro.customer.CustomerListFragment
import com.jallatro.customer.R
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.FlowCollector

// Applies screen actions (kind 0) or list results (other kinds) to the fragment
class CustomerListEventCollector(private val fragment: CustomerListFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(p1: Any?) {
        when (kind) {
            0 -> {
                val action = p1 as CustomerAction2
                // MarkAll redraws every row after submitting, because its customers may have had
                // only isSelected changed in place.
                when (action) {
                    is LoadingState -> fragment.errorHandler.showContent(action.isLoading)
                    ReleaseDoneEvent -> NavHostFragment.findNavController(fragment).popBackStack()
                    is MarkAll -> { fragment.adapter.submitList(action.orders); fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount); fragment.updateSelectionUi() }
                    is ShowErrorMessage -> fragment.showToast(action.message)
                    is ShowErrorState -> fragment.showToast(fragment.getString(R.string.no_customer_found))
                }
            }
            else -> {
                val result = p1 as CustomerResult
                // Customer results submit a fresh mutable copy and then redraw. Loading on page 1
                // uses the full-screen handler, while later pages show only the progress bar.
                when (result) {
                    is CustomerList -> { fragment.adapter.submitList(result.customer.toMutableList()); fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount) }
                    is SearchResult -> { fragment.adapter.submitList(result.customer.toMutableList()); fragment.adapter.notifyDataSetChanged() }
                    is LoadingStateChange -> if (fragment.viewModel.pageNumber == 1) fragment.errorHandler.showLoading(result.isLoading) else fragment.binding.progressPb.isVisible = result.isLoading
                    is ApiError -> fragment.errorHandler.showError(result.message) { fragment.viewModel.eventHandler(CustomerListEvent.CustomerListState) }
                    // An empty list retries from the area list state, while the retry for an API
                    // error resends the customer list state.
                    EmptyCustomerListResult -> fragment.errorHandler.showError(fragment.getString(R.string.no_customer_found)) { fragment.viewModel.eventHandler(CustomerListEvent.AreaListState) }
                }
            }
        }
    }
}

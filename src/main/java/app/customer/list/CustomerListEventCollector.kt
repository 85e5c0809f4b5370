package app.customer.list

import androidx.core.view.isVisible
import com.jallatro.customer.CustomerListFragment
import com.jallatro.customer.R

// Applies screen actions (kind 0) or list results (other kinds) to the fragment
class CustomerListEventCollector(private val fragment: CustomerListFragment, private val kind: Int) : ba.g_2<Any?> {
    /**
     * Kind 0 expects CustomerAction and any other kind CustomerResult; other types fail the cast.
     */
    override suspend fun b(p1: Any?) {
        when (kind) {
            0 -> {
                val action = p1 as CustomerAction
                // Select-all mutates isSelected on the existing items, so every row is rebound
                // explicitly after submitList.
                when (action) {
                    is CustomerAction.NewCustomerAction -> fragment.errorHandler.showContent(action.isLoading)
                    CustomerAction.CloseEvent -> a.a_2.f(fragment).o()
                    is CustomerAction.MarkAllOrdersAction -> { fragment.adapter.submitList(action.orders); fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount); fragment.updateSelectionUi() }
                    is CustomerAction.ShowErrorMessageAction -> fragment.showToast(action.message)
                    is CustomerAction.CustomerApiErrorAction -> fragment.showToast(fragment.getString(R.string.no_customer_found))
                }
            }
            else -> {
                val result = p1 as CustomerResult
                when (result) {
                    is CustomerResult.CustomerListResult -> { fragment.adapter.submitList(result.customers.toMutableList()); fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount) }
                    is CustomerResult.SearchResult -> { fragment.adapter.submitList(result.customers.toMutableList()); fragment.adapter.notifyDataSetChanged() }
                    is CustomerResult.LoadingStateChange -> if (fragment.viewModel.pageNumber == 1) fragment.errorHandler.showLoading(result.isLoading) else fragment.binding.progressPb.isVisible = result.isLoading
                    is CustomerResult.ApiErrorResult -> fragment.errorHandler.showError(result.message) { fragment.viewModel.eventHandler(CustomerListEvent.CustomerListState) }
                    // Retrying from an empty list goes back to the area list state rather than
                    // requesting customers again.
                    CustomerResult.EmptyCustomerListResult -> fragment.errorHandler.showError(fragment.getString(R.string.no_customer_found)) { fragment.viewModel.eventHandler(CustomerListEvent.AreaListState) }
                }
            }
        }
    }
}

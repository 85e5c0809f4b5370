/*
 * Turns each state of the return customer selection into an update of the fragment's error panel
 * or its list adapter. Loading toggles the panel, and a customer list or search result replaces
 * the adapter's contents. An error or the empty state shows the panel with a retry callback. Any
 * other value is ignored.
 */
package app.customer

import app.ui.state.Holder
import com.jallatro.returncustomer.CustomerSelectionFragment
import com.jallatro.returncustomer.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the return customer selection's uiState (what the merged pelvomex.UiEventCollector kind 12
 * did): loading shows the loading panel, the customers (all or a search's) go to the adapter, an
 * error or an empty territory the error panel, whose retry fetches the customers again
 * (CustomerSelectionCallback2).
 */
class CustomerSelectionStateCollector(private val fragment: CustomerSelectionFragment, private val kind: Int = 12) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is CustomerLoadingState -> fragment.errorView.showLoading(value.loading)
            is CustomerList -> fragment.adapter.submitList(value.customer.toList())
            is SearchCustomerResult -> fragment.adapter.submitList(value.searchResult.toList())
            is ApiError -> Holder.showError(fragment.errorView, value.message, CustomerSelectionCallback2(fragment, 0))
            ApiCallScope -> {
                // Emptying the list first keeps rows from an earlier list or search from staying
                // behind the no-data panel.
                fragment.adapter.submitList(emptyList())
                Holder.showError(fragment.errorView, fragment.getString(R.string.no_data_found_message), CustomerSelectionCallback2(fragment, 1))
            }
        }
    }
}

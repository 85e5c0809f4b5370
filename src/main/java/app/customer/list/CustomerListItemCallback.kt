/*
 * Single-argument callbacks for the customer list fragment, chosen by kind: 0 opens a customer's
 * location link, 1 tracks item selection, and any other kind applies filter sheet arguments.
 */
package app.customer.list

import android.net.Uri
import app.cyvino.IntentLauncher
import com.jallatro.customer.CustomerListFragment
import com.jallatro.customer.R
import com.jallatro.entity.arguments.CustomerFilterArguments
import com.jallatro.entity.customer.CustomerApiEntity

// Callbacks of the customer list items and the filter sheet, chosen by kind
class CustomerListItemCallback(private val fragment: CustomerListFragment, private val kind: Int) : ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> IntentLauncher.openUri(fragment, Uri.parse(fragment.getString(R.string.location_of_customer, (p1 as CustomerApiEntity).customerId)), null, false)
            1 -> {
                p1 as CustomerApiEntity
                // Keeps selectedCustomers in step with the item's isSelected flag before the
                // selection UI refreshes. Remove depends on the entity's equality to find the
                // stored item.
                if (p1.isSelected) fragment.viewModel.selectedCustomers.add(p1) else fragment.viewModel.selectedCustomers.remove(p1)
                fragment.updateSelectionUi()
            }
            else -> {
                val arguments = p1 as CustomerFilterArguments
                fragment.setupAdapter()
                // The arguments are stored before the search event is sent, so the search runs
                // with the new filters.
                fragment.viewModel.filterArguments = arguments
                fragment.viewModel.eventHandler(CustomerListEvent.CustomerSearchState)
            }
        }
    }
}

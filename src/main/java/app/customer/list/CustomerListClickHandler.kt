/*
 * Holds one no-argument click action for the customer list fragment, chosen by kind when it is
 * built. Kind 2 opens the filter sheet with a kind 2 item callback, and the fallback confirm
 * dialog reuses kind 1 as its confirm action.
 */
package app.customer.list

import android.net.Uri
import app.cyvino.IntentLauncher
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils
import com.jallatro.customer.CustomerListFragment
import com.jallatro.customer.R
import androidx.navigation.fragment.NavHostFragment
import app.customer.list.MarkAllState as ChamberInitEvent

// Click actions of the customer list screen, chosen by kind
class CustomerListClickHandler(private val fragment: CustomerListFragment, private val kind: Int) : (() -> Unit) {
    override fun invoke() {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).popBackStack()
            1 -> fragment.viewModel.eventHandler(CustomerListEvent.AreaListState)
            2 -> FilterSheetFragment(fragment.viewModel.filterArguments, CustomerListItemCallback(fragment, 2)).show(
                fragment.childFragmentManager,
                "CustomerFragment"
            )
            3 -> { fragment.binding.searchEt.text = null; ViewUtils.hideKeyboard(fragment.binding.searchEt) }
            4 -> IntentLauncher.openUri(fragment, Uri.parse(fragment.getString(R.string.delivery_location_registration_link)), null, false)
            // Sends the checkbox state as read at click time, so the mark-all event follows what
            // the user just toggled.
            5 -> fragment.viewModel.eventHandler(ChamberInitEvent(fragment.binding.checkBox.isChecked))
            // Resets the adapter flag and the checkbox before sending false, so both the list UI
            // and the view model end up unselected.
            6 -> {
                fragment.adapter.isAllSelected = false
                fragment.binding.checkBox.isChecked = false
                fragment.viewModel.eventHandler(ChamberInitEvent(false))
            }
            else -> DialogAndCursorUtils.showConfirmDialog(fragment.requireActivity(), fragment.getString(R.string.msg_select_dues_customer), fragment.getString(R.string.yes), CustomerListClickHandler(fragment, 1)) { }
        }
    }
}

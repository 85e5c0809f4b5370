/*
 * Runs one of three order-history actions chosen by the action code: 0 clears the search and asks
 * the view model to refresh, 1 navigates up, and any other value opens the filter sheet.
 */
package app.orderhistory

import androidx.navigation.fragment.findNavController
import app.ui.lifecycle.hideKeyboard
import com.jallatro.orderhistory.OrderHistoryFragment

class OrderHistoryFragmentAction(
    private val fragment: OrderHistoryFragment,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                fragment.binding.searchEt.setText("")
                fragment.binding.searchEt.hideKeyboard()
                fragment.viewModel.onEvent(OrderRefreshEvent)
            }

            1 -> {
                fragment.findNavController().navigateUp()
            }

            else -> {
                // The sheet gets the view model's own arguments object, not a copy.
                val dialogFragment = OrderHistoryFilterFragment(fragment.viewModel.orderFilterArguments, Action(fragment, 1))
                dialogFragment.show(fragment.childFragmentManager, OrderHistoryFragment::class.java.simpleName)
            }
        }
    }

}

/*
 * Maps a fixed action id to one UI action on the customer selection fragment. Id 0 clears the
 * search field and hides the keyboard, id 1 navigates up, and any other id opens the filter sheet.
 * As a () -> Unit it can be handed straight to a click listener.
 */
package app.customerselection.ui

import androidx.navigation.fragment.findNavController
import app.customerselection.ui.CustomerSelectionFormBinding as RecyclerFormBinding
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import app.customer.list.FilterSheetFragment
import app.ui.lifecycle.hideKeyboard

class CustomerSelectionAction(
    private val fragment: RegularOrderCustomerSelectionFragment,
    private val actionId: Int
) : () -> Unit {

    /**
     * This is a getter, so each invoke reads the fragment's current binding; the cast throws if
     * that binding is not a CustomerSelectionFormBinding.
     */
    private val binding get() = fragment.binding as RecyclerFormBinding

    override fun invoke() {
        when (actionId) {

            // 0️⃣ Clear search
            0 -> {
                binding.searchEt.setText("")
                binding.searchEt.hideKeyboard()
            }

            // 1️⃣ Back navigation
            1 -> {
                fragment.findNavController().navigateUp()
            }

            // 2️⃣ Open the filter sheet
            else -> {
                // The sheet gets the view model's current filter and a click handler with trigger
                // type 1, which resets paging and stores the chosen filter when it is applied.
                FilterSheetFragment(
                    fragment.viewModel.filter,
                    CustomerSelectionClickHandler(fragment, triggerType = 1)
                ).show(
                    fragment.childFragmentManager,
                    "CustomerFragment"
                )
            }
        }
    }
}

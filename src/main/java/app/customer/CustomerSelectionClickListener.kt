/*
 * Runs one of three fragment UI actions chosen by a fixed code. Code 0 empties the search field
 * and hides the keyboard, and code 1 navigates up. Any other code opens a territory bottom sheet
 * over viewModel.territories, wired to CustomerSelectionCallback with code 1 so a picked territory
 * takes the territory branch.
 */
package app.customer

import androidx.navigation.fragment.findNavController

import app.binding4.ConstraintRecyclerBinding
import app.territory.TerritoryBottomSheet
import app.ui.lifecycle.hideKeyboard
import com.jallatro.returncustomer.CustomerSelectionFragment

class CustomerSelectionClickListener(val fragment: CustomerSelectionFragment, private val uiActionType: Int) :
    () -> Unit {
    override fun invoke() {
        with(fragment) {
            // 0: clear the search field, 1: go back, otherwise: open the territory picker
            when (uiActionType) {
                // binding!! throws if binding is null, so this branch relies on the fragment's
                // view still existing.
                0 -> {
                    (binding!! as ConstraintRecyclerBinding).searchEt.text = null
                    (binding!! as ConstraintRecyclerBinding).searchEt.hideKeyboard()
                }

                1 -> findNavController().navigateUp()

                else -> TerritoryBottomSheet(
                    viewModel.territories,
                    CustomerSelectionCallback(this, 1)
                ).show(childFragmentManager, "TerritoryListBottomSheet")
            }
        }
    }
}

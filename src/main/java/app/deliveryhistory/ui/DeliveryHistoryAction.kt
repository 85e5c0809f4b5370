/*
 * Turns the delivery-history screen's clicks into fragment work. The clear branch empties the
 * search field and the view model's keyword, then sends AppComponent to its event handler. The
 * filter branch opens FilterSheetFragment on the current filter arguments, with a type-1
 * DeliveryHistoryClickAction that receives the sheet's result.
 */
package app.deliveryhistory.ui

import androidx.navigation.fragment.findNavController
import app.binding.form.ListFormBinding
import app.customer.list.FilterSheetFragment
import app.ui.lifecycle.hideKeyboard
import com.jallatro.deliveryhistory.DeliveryHistoryFragment

private fun invokeDeliveryHistoryAction(self: DeliveryHistoryFragment, type: Int) {
    when (type) {
        0 -> {
            (self.binding as ListFormBinding).searchEt.setText("")
            (self.binding as ListFormBinding).searchEt.hideKeyboard()
            // The keyword becomes null, not empty, which is the same value resetFilter gives it,
            // before the event handler is invoked.
            self.viewModel.filterArguments.keyword = null
            self.viewModel.eventHandler.invoke(AppComponent)
        }
        1 -> self.findNavController().navigateUp()
        else -> FilterSheetFragment(
            self.viewModel.filterArguments,
            DeliveryHistoryClickAction(self, 1)
        ).show(self.childFragmentManager, "DeliveryHistoryFragment")
    }
}

/** The screen's clicks: type 0 clears the search, 1 goes back, any other opens the filter sheet. */
class DeliveryHistoryAction(private val fragment: DeliveryHistoryFragment, private val type: Int) : () -> Unit {
    override fun invoke() = invokeDeliveryHistoryAction(fragment, type)
}

/*
 * Asks the user to confirm before placing an order: only the positive button sends PlaceOrder for
 * the fragment's customer to the view model, and the negative button does nothing further.
 */
package app.cart

import app.ui.lifecycle.DialogAndCursorUtils
import com.jallatro.previeworder.PreviewOrderFragment

class OrderActionHandler(
    private val fragment: PreviewOrderFragment
) : () -> Unit {

    override fun invoke() {
        DialogAndCursorUtils.showConfirmDialog(
            fragment.requireActivity(),
            fragment.getString(R.string.place_order_title),
            fragment.getString(R.string.place_order_confirmation),
            positiveBtnCallback = {
                fragment.viewModel.sendIntent(PlaceOrder(fragment.customer.customerId))
            },
            negativeButtonCallback = {

            }
        )
    }
}

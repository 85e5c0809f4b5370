/*
 * Runs one order-details screen action chosen by the index given at construction: going back, the
 * cancel prompt, the status sheet, the PDF link or the cancel request. Index 1 only prompts. Its
 * confirm action is another instance with index 4, which falls to the else branch and sends the
 * cancel event.
 */
package orderdetails

import android.net.Uri
import com.jallatro.orderdetails.OrderDetailsFragment
import app.ui.lifecycle.DialogAndCursorUtils
import app.scheduling.FontUtils
import app.cyvino.IntentLauncher
import orderstatus.FragmentComponentHolder
import app.util2.AppUtils

class OrderDetailsAction(val fragment: OrderDetailsFragment, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                AppUtils.findNavController(fragment).navigateUp()
            }
            1 -> {
                DialogAndCursorUtils.showConfirmDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.confirm_cancel),
                    fragment.getString(R.string.confirm_cancel_msg),
                    OrderDetailsAction(fragment, 4),
                    { }
                )
            }
            2 -> {
                // Indexes 2 and 3 do nothing while the view model has no loaded details.
                val order = fragment.getViewModel().orderDetails
                if (order != null) {
                    val sheet = FragmentComponentHolder(
                        order.orderStatus,
                        order.orderDetails.orderNote
                    )
                    sheet.show(fragment.childFragmentManager, "OrderStatusBottomSheet")
                }
            }
            3 -> {
                val order = fragment.getViewModel().orderDetails
                if (order != null) {
                    val json = fragment.gson.toJson(order)
                    // The order is serialised to JSON with the fragment's Gson, Base64-encoded,
                    // and used as the format argument of order_as_pdf to build the URL that is
                    // opened.
                    val encodedJson = FontUtils.base64Encode(json)
                    val url = fragment.getString(R.string.order_as_pdf, encodedJson)
                    IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
                }
            }
            else -> {
                // Any index other than 0 to 3 cancels the order named by the navigation argument's
                // orderId.
                val args = fragment.navArgs.value
                fragment.getViewModel().onEvent.invoke(CancelOrderEvent(args.orderId))
            }
        }
    }
}

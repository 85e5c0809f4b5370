/*
 * Handles two kinds of event from the order history screen, chosen by mode: a tapped order is
 * opened through a route URI built from a string resource, and a filter result is stored on the
 * view model before the list is reloaded.
 */
package app.orderhistory

import android.net.Uri
import app.cyvino.openUri as launchIntent
import com.jallatro.entity.arguments.OrderHistoryFilterArguments
import com.jallatro.entity.order.RegularOrderHistoryApiEntity
import com.jallatro.orderhistory.OrderHistoryFragment
import com.jallatro.orderhistory.R

class OrderHistoryClickHandler(
    private val fragment: OrderHistoryFragment,
    private val mode: Int
) : Function1<Any, Unit> {

    // Mode 0 opens the clicked order, any other mode applies a new filter
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 is paired with anything other than
                // an order entity.
                val orderItem = p1 as RegularOrderHistoryApiEntity
                // The invoice route needs a non-empty invoiceId and a non-empty deliveryFlag other
                // than "N". For example, an order with an empty invoiceId, or with deliveryFlag
                // "N", opens the order details route instead.
                if (orderItem.invoiceId.isNotEmpty() && orderItem.deliveryFlag.isNotEmpty() &&
                    orderItem.deliveryFlag != "N"
                ) {
                    fragment.launchIntent(
                        Uri.parse(
                            fragment.getString(
                                R.string.route_download_invoice, orderItem.invoiceId
                            )
                        ),
                        null,
                        false
                    )
                } else {
                    fragment.launchIntent(
                        Uri.parse(
                            fragment.getString(
                                R.string.route_order_details, orderItem.orderId
                            )
                        ),
                        null,
                        false
                    )
                }
            }
            else -> {
                val args = p1 as OrderHistoryFilterArguments
                // The adapter is set up again and the new filter stored before ReloadEvent is
                // sent, so the reload runs with these arguments.
                fragment.setupAdapter()
                fragment.viewModel.filterArguments = args
                fragment.viewModel.retryHandler(ReloadEvent)
            }
        }
    }
}

/*
 * Routes one untyped callback to one of three fragment actions, chosen by the mode fixed at
 * construction: store a filter and refresh paging, open a report link for an order, or track a
 * selected order. All the state it changes lives in the fragment and its view model.
 */
package revieworder.ui

import androidx.core.net.toUri
import app.cyvino.IntentLauncher
import com.jallatro.entity.arguments.ReviewOrderFilterArguments
import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy
import com.jallatro.revieworder.R
import com.jallatro.revieworder.ReviewOrderFragment

/**
 * Callback of [ReviewOrderFragment]: mode 0 applies a filter, mode 1 opens the report of an order,
 * any other mode updates the order selection.
 */
class ReviewOrderCallbackFunction(
    private val fragment: ReviewOrderFragment,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * The model must match the type the mode expects; a null or other value makes the cast below
     * throw.
     */
    override fun invoke(model: Any?) {
        when(mode) {
            0 -> {
                val filter = model as ReviewOrderFilterArguments
                fragment.setupAdapter()

                fragment.viewModel.filterArguments = filter
                fragment.viewModel.pagingSource.invoke(ReviewOrderRefreshAction)
            }
            1 -> {
                val item = model as RegularOrderPendingForReviewApiEntiy
                // The invoice report needs an invoice id and a delivery flag that is neither empty
                // nor "N". For example, flag "Y" with invoice id "INV1" opens the invoice report,
                // while flag "N" falls back to the order report by order id.
                if(
                    item.invoiceId.isNotEmpty() &&
                    item.deliveryFlag.isNotEmpty() &&
                    item.deliveryFlag != "N"
                ) {
                    IntentLauncher.openUri(
                        fragment,
                        fragment.getString(R.string.msg_sales_invoice_report, item.invoiceId)
                            .toUri(),
                        null,
                        false
                    )
                } else {
                    IntentLauncher.openUri(
                        fragment,
                        fragment.getString(R.string.msg_order_report, item.orderId).toUri(),
                        null,
                        false
                    )
                }
            }
            else -> {
                val order = model as RegularOrderPendingForReviewApiEntiy
                if(order.isSelected) {

                    fragment.viewModel.selectedItems.add(order)

                } else {

                    fragment.viewModel.selectedItems.remove(order)
                }

                // Runs after both the add and the remove, so the UI reflects the selected set
                // either way.
                fragment.updateSelectionUi()
            }
        }
    }
}

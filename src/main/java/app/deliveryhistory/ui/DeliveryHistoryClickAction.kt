/*
 * Handles results returned to the delivery-history fragment. A tapped row opens its invoice report
 * URL. New filter arguments from the sheet replace the view model's arguments before AppComponent
 * is sent to its event handler.
 */
package app.deliveryhistory.ui

import android.net.Uri
import app.cyvino.IntentLauncher
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import com.jallatro.entity.arguments.DeliveryHistoryFilterArguments
import com.jallatro.entity.delivery.DeliveryHistoryApiEntity

private fun invokeDeliveryHistoryClick(self: DeliveryHistoryFragment, type: Int, value: Any) {
    when (type) {
        // The URL is the invoice_report_url string with the row's invoiceId formatted into it.
        0 -> IntentLauncher.openUri(
            self,
            Uri.parse(self.getString(R.string.invoice_report_url, (value as DeliveryHistoryApiEntity).invoiceId)),
            null,
            false
        )
        else -> {
            val newArgs = value as DeliveryHistoryFilterArguments
            self.setupRecyclerView()
            self.viewModel.filterArguments = newArgs
            self.viewModel.eventHandler.invoke(AppComponent)
        }
    }
}

/**
 * Type 0: a row was tapped (value = its DeliveryHistoryApiEntity); any other type: the filter sheet
 * returned new DeliveryHistoryFilterArguments.
 */
class DeliveryHistoryClickAction(private val fragment: DeliveryHistoryFragment, private val type: Int) : (Any?) -> Unit {
    /**
     * A null value fails the !! check with NullPointerException before any branch runs.
     */
    override fun invoke(value: Any?) = invokeDeliveryHistoryClick(fragment, type, value!!)
}

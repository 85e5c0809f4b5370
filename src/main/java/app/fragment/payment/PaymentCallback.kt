/*
 * Acts on a selection in the payment-collectible customers fragment. With request code 0 it treats
 * the argument as a customer and opens the payment collection deep link carrying that customer.
 * With any other code it treats the argument as a territory, stores its id in the view model and
 * fires an event.
 */
package app.fragment.payment

import android.net.Uri
import app.cyvino.openUri as navigateToDeepLink
import app.scheduling.FontUtils
import com.jallatro.entity.customer.CustomerForPaymentApiEntity
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.paymentCollectibleCustomers.PaymentCollectibleCustomersFragment
import com.jallatro.paymentCollectibleCustomers.R

class PaymentCallback(
    private val fragment: PaymentCollectibleCustomersFragment,
    private val requestCode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(fragment) {
            when (requestCode) {
                0 -> {
                    // This cast throws if code 0 receives anything but a customer, including null.
                    val customer = p1 as CustomerForPaymentApiEntity
                    // The selected customer travels inside the link as JSON
                    val link = getString(
                        R.string.payment_collection_deep_link,
                        FontUtils.encodeForUrl(gson.toJson(customer))
                    )
                    navigateToDeepLink(Uri.parse(link), null, false)
                }
                else -> {
                    val data = p1 as TerritoryApiEntity
                    viewModel.apply {
                        selectedTerritoryId = data.territoryId
                        onEvent.invoke(CommonConstants)
                    }
                }
            }
        }
    }


}

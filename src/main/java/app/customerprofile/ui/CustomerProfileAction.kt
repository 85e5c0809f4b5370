/*
 * Runs one of several screen actions when invoked as a no-argument function, with the case index
 * fixed at construction choosing which. It can navigate up, ask to confirm self delivery, open a
 * map or bank list URL built from the loaded profile, or send a DeliveryResult to the view model.
 * Cases 2 and 3 do nothing while profileData is null.
 */
package app.customerprofile.ui

import android.net.Uri
import app.drabevex.review.FragmentInitializer
import app.cyvino.IntentLauncher
import androidx.navigation.fragment.findNavController
import com.jallatro.customerprofile.R
import app.ui.lifecycle.DialogAndCursorUtils
import app.util2.base64Encode
import com.jallatro.customerprofile.CustomerProfileFragment

/* Action listeners */
class CustomerProfileAction(private val fragment: CustomerProfileFragment, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            1 -> {
                // The confirm callback is a new CustomerProfileAction with index 4, which falls to
                // the else branch and sends the delivery result. The other lambda runs
                // FragmentInitializer(9).
                DialogAndCursorUtils.showConfirmDialog(fragment.requireActivity(),
                    fragment.getString(R.string.customer_self_delivery),
                    fragment.getString(R.string.msg_customer_self_delivery),
                    CustomerProfileAction(fragment, 4),
                    { FragmentInitializer(9)() }
                )
            }
            2 -> {
                fragment.getViewModel().profileData?.let {
                    // The profile is turned into JSON by the fragment's gson and base64-encoded,
                    // then placed with the customer id into the URL string resource.
                    val jsonString = fragment.gson.toJson(it.customerProfile).base64Encode()
                    val url = fragment.getString(R.string.customer_map_url, jsonString, fragment.args.value.customerId)
                    IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
                }
            }
            3 -> {
                fragment.getViewModel().profileData?.let {
                    val url = fragment.getString(R.string.bank_list_url, fragment.args.value.customerId, it.customerProfile.customerType)
                    IntentLauncher.openUri(fragment, Uri.parse(url), null, false)
                }
            }
            else -> {
                // Every index other than 0 to 3 reaches this branch, including the 4 passed from
                // the confirm dialog.
                fragment.getViewModel().onAction(DeliveryResult(fragment.args.value.customerId))
            }
        }
    }
}

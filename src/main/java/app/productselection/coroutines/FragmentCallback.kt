/*
 * Runs one of four fragment actions chosen by the id given at construction, returning Unit except
 * for id 2. Id 0 empties and unfocuses the search field, 1 opens a link built from the current
 * customer, 2 rebuilds a customer from its encoded event, and any other id navigates up.
 */
package app.productselection.coroutines

import android.net.Uri
import app.cyvino.IntentLauncher
import app.scheduling.FontUtils
import O7.ContentBinding
import app.ui.lifecycle.ViewUtils
import app.util2.AppUtils
import com.jallatro.entity.customer.CustomerApiEntity
import com.jallatro.productselection.R
import com.jallatro.productselection.RegularOrderProductSelectionFragment

class FragmentCallback(
    private val fragment: RegularOrderProductSelectionFragment,
    private val id: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // binding!! throws when the fragment has no view binding.
                with(fragment.binding!! as ContentBinding) {
                    searchEt.setText("")
                    ViewUtils.hideKeyboard(searchEt)
                    searchEt.clearFocus()
                }
                Unit
            }
            1 -> {
                // The customer goes to JSON, then to base64, then into the redirection_url string,
                // which is opened as a URI.
                val contentJson = fragment.gson.toJson(fragment.customer)
                val base64str = FontUtils.base64Encode(contentJson)
                val url = fragment.getString(R.string.redirection_url, base64str)

                val deepLinkUri = Uri.parse(url)
                IntentLauncher.openUri(
                    fragment,
                    deepLinkUri,
                    null,
                    false
                )
                Unit
            }
            2 -> {
                // Throws if the delegate's value is not a CustomerEvent.
                fragment.gson.fromJson(
                    FontUtils.base64Decode((fragment.customerDelegate.value as CustomerEvent).encodedCustomer),
                    CustomerApiEntity::class.java
                )
            }
            else -> {
                AppUtils.findNavController(fragment).navigateUp()
                Unit
            }
        }
    }
}

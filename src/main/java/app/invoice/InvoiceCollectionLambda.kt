/*
 * Runs one of three fragment tasks, chosen by mode, when invoked. Mode 1 turns the base64 invoice
 * nav argument back into an InvoiceDetailsApiEntity through Gson. Mode 0 navigates up. Any other
 * mode serializes the fragment's current invoice to JSON, base64-encodes it into the
 * collection-entry deep link and opens that link.
 */
package app.invoice

import android.net.Uri
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.scheduling.FontUtils
import app.cyvino.IntentLauncher

class InvoiceCollectionLambda(
    val fragment: InvoiceCollectionDetailsFragment,
    val mode: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            1 -> fragment.gson.fromJson(
                FontUtils.base64Decode(fragment.navArgs.invoice),
                InvoiceDetailsApiEntity::class.java
            )

            0 -> {
                // The navigation branches return Unit, so each branch yields a value of the
                // declared Any type.
                NavigationHelper.findNavController(fragment).navigateUp()
                Unit
            }

            else -> {
                val invoiceEncode = FontUtils.base64Encode(fragment.gson.toJson(fragment.invoiceDetailsApiEntity))
                val deepLink = fragment.getString(R.string.invoice_collection_entry_deep_link, invoiceEncode)
                IntentLauncher.openUri(fragment, Uri.parse(deepLink), R.id.invoiceCollectionDetailsFragment, true)
                Unit
            }
        }
    }
}

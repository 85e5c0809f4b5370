/*
 * Wraps one of three EditInvoiceFragment actions as a no-argument function. Each call to invoke
 * reads the fragment's gson, args and invoiceDetailsApiEntity at that moment, not when the object
 * is built.
 */
package app.invoiceedit

import android.net.Uri
import app.cyvino.IntentLauncher
import app.scheduling.FontUtils
import app.util2.AppUtils
import com.jallatro.editinvoice.EditInvoiceFragment
import com.jallatro.editinvoice.R
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity

// Actions of EditInvoiceFragment chosen by [kind]: 0 parses the invoice argument,
// 1 opens the report for the current invoice, anything else navigates back.
internal class EditInvoiceLambda(
    private val fragment: EditInvoiceFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Only this branch returns a value, the parsed entity; the other two return Unit.
        0 -> fragment.gson.fromJson(
            FontUtils.base64Decode(fragment.args.invoice),
            InvoiceDetailsApiEntity::class.java,
        )

        1 -> {
            val json = fragment.gson.toJson(fragment.invoiceDetailsApiEntity)
            // The current entity is turned back into JSON and base64-encoded, the same encoding
            // branch 0 decodes, before it fills the url_report format string.
            val url = fragment.getString(R.string.url_report, FontUtils.base64Encode(json))
            IntentLauncher.openUri(fragment, Uri.parse(url), R.id.editInvoiceFragment, true)
            Unit
        }

        else -> {
            AppUtils.findNavController(fragment).popBackStack()
            Unit
        }
    }
}

/*
 * Holds the one required "invoice" navigation argument as a string; fromBundle rebuilds it from a
 * Bundle, and invoiceDetails decodes it again on every read.
 */
package app.invoiceedit

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditInvoiceFragmentArgs(val invoice: String) : NavArgs {
    /** The invoice JSON: the argument is its base64 form (FontUtils.base64Encode, as the link carries it). */
    val invoiceDetails: String get() = app.scheduling.FontUtils.base64Decode(invoice)


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditInvoiceFragmentArgs {
            bundle.setClassLoader(EditInvoiceFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null fail separately, each with
            // IllegalArgumentException, so a caller must put a non-null string under "invoice".
            if (!bundle.containsKey("invoice")) {
                throw IllegalArgumentException("Required argument \"invoice\" is missing and does not have an android:defaultValue")
            }
            val invoice = bundle.getString("invoice")
                ?: throw IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.")
            return EditInvoiceFragmentArgs(invoice)
        }
    }
}

/*
 * Parses navigation arguments: fromBundle requires a non-null string under "invoice_id" and throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package app.invoice.events

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvoiceDetailsFragmentArgs(
    val invoiceId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceDetailsFragmentArgs {
            // The class loader is set on the bundle before any read, so its contents unparcel with
            // this class's loader.
            bundle.classLoader = InvoiceDetailsFragmentArgs::class.java.classLoader
            val invoiceId =
                if (bundle.containsKey("invoice_id")) {
                    bundle.getString("invoice_id")
                        ?: throw IllegalArgumentException("Argument \"invoice_id\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"invoice_id\" is missing and does not have an android:defaultValue")
                }
            return InvoiceDetailsFragmentArgs(invoiceId)
        }
    }
}

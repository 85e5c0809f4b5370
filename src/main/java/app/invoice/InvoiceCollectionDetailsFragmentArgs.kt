/*
 * Holds the single required invoice string for the details screen and rebuilds it from a
 * navigation Bundle, rejecting values that are absent or null.
 */
package app.invoice

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvoiceCollectionDetailsFragmentArgs(
    val invoice: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceCollectionDetailsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = InvoiceCollectionDetailsFragmentArgs::class.java.classLoader
            val __invoice : String?
            if (bundle.containsKey("invoice")) {
                __invoice = bundle.getString("invoice")
                if (__invoice == null) {
                    throw IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoice\" is missing and does not have an android:defaultValue")
            }
            return InvoiceCollectionDetailsFragmentArgs(__invoice)
        }
    }
}

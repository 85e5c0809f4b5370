/*
 * Navigation argument holder for the product selection screen. It carries one required customer
 * string, read from a Bundle by fromBundle.
 */
package app.productselection.coroutines

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegularOrderProductSelectionFragmentArgs(
    val customer: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegularOrderProductSelectionFragmentArgs {
            // The class loader is set before anything is read from the bundle.
            bundle.classLoader = RegularOrderProductSelectionFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException, and so does a null value stored under
            // the key.
            return if (bundle.containsKey("customer")) {
                val customer = bundle.getString("customer")
                    ?: throw IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.")
                RegularOrderProductSelectionFragmentArgs(customer)
            } else {
                throw IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue")
            }
        }
    }

}

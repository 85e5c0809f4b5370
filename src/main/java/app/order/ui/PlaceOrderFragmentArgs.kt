/*
 * Holds the navigation argument for the place-order screen and rebuilds it from a Bundle,
 * requiring a non-null customer string.
 */
package app.order.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlaceOrderFragmentArgs(
    val customer: String,
) : NavArgs {
    /** The customer as the order deep links carry it (base64 of the JSON). */
    val customerData: String get() = app.scheduling.FontUtils.base64Encode(customer)


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaceOrderFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(PlaceOrderFragmentArgs::class.java.classLoader)
            val __customer : String?
            if (bundle.containsKey("customer")) {
                __customer = bundle.getString("customer")
                if (__customer == null) {
                    throw IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue")
            }
            return PlaceOrderFragmentArgs(__customer)
        }
    }
}

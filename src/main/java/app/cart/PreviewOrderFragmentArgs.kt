/*
 * Reads the required customer string from a navigation Bundle and throws IllegalArgumentException
 * when the key is missing or holds null.
 */
package app.cart

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreviewOrderFragmentArgs(
    val customer: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewOrderFragmentArgs {
            // Points the Bundle at this class's loader before any value is read.
            bundle.setClassLoader(PreviewOrderFragmentArgs::class.java.classLoader)
            val __customer : String?
            if (bundle.containsKey("customer")) {
                __customer = bundle.getString("customer")
                if (__customer == null) {
                    throw IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue")
            }
            return PreviewOrderFragmentArgs(__customer)
        }
    }
}

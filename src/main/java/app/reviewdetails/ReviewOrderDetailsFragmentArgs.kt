/*
 * Rebuilds the order id navigation argument from a Bundle and throws IllegalArgumentException when
 * the key is missing or maps to null.
 */
package app.reviewdetails

import android.os.Bundle
import androidx.navigation.NavArgs as NavigationArgs
import kotlin.jvm.JvmStatic

data class ReviewOrderDetailsFragmentArgs(
    val orderId: String
) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewOrderDetailsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ReviewOrderDetailsFragmentArgs::class.java.classLoader
            // Checking containsKey first separates a missing key from a key stored with a null
            // value, so each case throws with its own message.
            return if (bundle.containsKey("order_id")) {
                val orderId = bundle.getString("order_id")
                    ?: throw IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.")
                ReviewOrderDetailsFragmentArgs(orderId)
            } else {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

/*
 * Navigation arguments for the update-order screen, holding the order string that
 * regularOrderDetails exposes under a second name; fromBundle requires the "order" key to be
 * present and non-null.
 */
package updateorder

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateOrderFragmentArgs(
    val order: String
) : NavArgs {
    /** The order (JSON) under the name the update screen reads. */
    val regularOrderDetails: String get() = order

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateOrderFragmentArgs {
            bundle.classLoader = UpdateOrderFragmentArgs::class.java.classLoader
            val __order : String
            // A missing key and a present-but-null value are told apart, so each throws with its
            // own message.
            if (bundle.containsKey("order")) {
                __order = bundle.getString("order") ?: throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            return UpdateOrderFragmentArgs(__order)
        }
    }
}

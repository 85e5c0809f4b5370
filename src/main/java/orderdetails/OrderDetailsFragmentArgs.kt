/*
 * Holds the order id given to the order details screen as a navigation argument, and rebuilds it
 * from a Bundle under the "order_id" key.
 */
package orderdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailsFragmentArgs(
    val orderId: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            bundle.setClassLoader(OrderDetailsFragmentArgs::class.java.classLoader)
            val __orderId : String
            // A missing key and a key holding null both throw IllegalArgumentException, so any
            // instance built here has a non-null order id.
            if (bundle.containsKey("order_id")) {
                __orderId = bundle.getString("order_id") ?: throw IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            return OrderDetailsFragmentArgs(__orderId)
        }
    }
}

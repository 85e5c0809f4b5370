/*
 * Reads the credit limit request details screen's navigation arguments from a Bundle, and accepts
 * only a customer_id string that is present and non-null.
 */
package app.creditlimit

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreditLimitRequestDetailsFragmentArgs(
    val customerId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditLimitRequestDetailsFragmentArgs {
            bundle.classLoader = CreditLimitRequestDetailsFragmentArgs::class.java.classLoader
            val __customerId : String?
            if (bundle.containsKey("customer_id")) {
                __customerId = bundle.getString("customer_id")
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customer_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id\" is missing and does not have an android:defaultValue")
            }
            return CreditLimitRequestDetailsFragmentArgs(__customerId)
        }
    }
}

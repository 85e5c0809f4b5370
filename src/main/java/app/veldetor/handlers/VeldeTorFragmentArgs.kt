/*
 * Holds the two required string navigation arguments and rebuilds them from a Bundle. It throws
 * IllegalArgumentException when either key is absent or maps to null.
 */
package app.veldetor.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

data class VeldeTorFragmentArgs(
    val customerId: String,
    val roleId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VeldeTorFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(VeldeTorFragmentArgs::class.java.classLoader)
            val customerId: String
            // containsKey separates a missing key from a key present with a null value, and each
            // case has its own message. customer_id is checked before role_id, so if both are
            // missing, only the customer_id error is raised.
            if (bundle.containsKey("customer_id")) {
                val customerIdValue = bundle.getString("customer_id")
                if (customerIdValue != null) {
                    customerId = customerIdValue
                } else {
                    throw IllegalArgumentException("Argument \"customer_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customer_id\" is missing and does not have an android:defaultValue")
            }
            val roleId: String
            if (bundle.containsKey("role_id")) {
                val roleIdValue = bundle.getString("role_id")
                if (roleIdValue != null) {
                    roleId = roleIdValue
                } else {
                    throw IllegalArgumentException("Argument \"role_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"role_id\" is missing and does not have an android:defaultValue")
            }
            return VeldeTorFragmentArgs(customerId, roleId)
        }
    }
}

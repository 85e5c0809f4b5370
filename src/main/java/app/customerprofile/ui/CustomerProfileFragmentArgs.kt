/*
 * Rebuilds the fragment's navigation arguments from a Bundle, whose non-null customer_id string is
 * required and becomes the customerId field.
 */
package app.customerprofile.ui

import android.os.Bundle
import androidx.navigation.NavArgs

    data class CustomerProfileFragmentArgs(val customerId: String) : NavArgs {
        companion object {
            @Suppress("unused")
            @JvmStatic
            fun fromBundle(bundle: Bundle): CustomerProfileFragmentArgs {
                // The bundle's class loader is set to this class's loader before any value is
                // read.
                bundle.setClassLoader(CustomerProfileFragmentArgs::class.java.classLoader)
                val __customerId : String?
                if (bundle.containsKey("customer_id")) {
                    __customerId = bundle.getString("customer_id")
                    if (__customerId == null) {
                        throw IllegalArgumentException("Argument \"customer_id\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"customer_id\" is missing and does not have an android:defaultValue")
                }
                return CustomerProfileFragmentArgs(__customerId)
            }
        }
    }

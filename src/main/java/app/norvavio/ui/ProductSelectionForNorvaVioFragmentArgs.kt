/*
 * Holds the required customer string passed to the product selection fragment and rebuilds it from
 * a Bundle.
 */
package app.norvavio.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductSelectionForNorvaVioFragmentArgs(
    val customer: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSelectionForNorvaVioFragmentArgs {
            // Values are read using this class's class loader.
            bundle.setClassLoader(ProductSelectionForNorvaVioFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("customer")) {
                throw IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue")
            }
            // A missing customer key and a key whose value is null fail with different
            // IllegalArgumentException messages.
            return ProductSelectionForNorvaVioFragmentArgs(
                customer = bundle.getString("customer") ?: throw IllegalArgumentException(
                    "Argument \"customer\" is marked as non-null but was passed a null value."
                )
            )
        }
    }
}

/*
 * Holds the fragment's single required "arguments" string and rebuilds it from a navigation
 * Bundle.
 */
package app.valrobex

import android.os.Bundle
import androidx.navigation.NavArgs as NavigationArgs

data class ValroBexOrderFragmentArgs(
    val arguments: String,
) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValroBexOrderFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = ValroBexOrderFragmentArgs::class.java.classLoader
            val arguments =
                if (bundle.containsKey("arguments")) {
                    val arguments: String? = bundle.getString("arguments")
                    requireNotNull(arguments) { throw IllegalArgumentException("Argument \"arguments\" is marked as non-null but was passed a null value.") }
                } else {
                    throw IllegalArgumentException("Required argument \"arguments\" is missing and does not have an android:defaultValue")
                }
            return ValroBexOrderFragmentArgs(arguments)
        }
    }
}

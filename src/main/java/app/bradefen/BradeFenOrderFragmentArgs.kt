/*
 * Reads the single required string argument from a navigation Bundle and fails fast when it is
 * absent or null.
 */
package app.bradefen

import android.os.Bundle
import androidx.navigation.NavArgs as NavArguments

data class BradeFenOrderFragmentArgs(val arguments: String) : NavArguments {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BradeFenOrderFragmentArgs {
            bundle.classLoader = BradeFenOrderFragmentArgs::class.java.classLoader
            val arguments = when {
                // A key that is present with a null value and a key that is missing raise
                // different IllegalArgumentException messages, and neither case falls back to a
                // default.
                bundle.containsKey("arguments") -> bundle.getString("arguments") ?: (throw IllegalArgumentException("Argument \"arguments\" is marked as non-null but was passed a null value."))
                else -> throw IllegalArgumentException("Required argument \"arguments\" is missing and does not have an android:defaultValue")
            }

            return BradeFenOrderFragmentArgs(arguments)
        }
    }
}

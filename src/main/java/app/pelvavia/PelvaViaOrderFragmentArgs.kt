/*
 * Holds the single required "arguments" string passed to the order fragment through navigation and
 * rebuilds it from a Bundle.
 */
package app.pelvavia

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelvaViaOrderFragmentArgs(
    val arguments: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelvaViaOrderFragmentArgs {
            bundle.setClassLoader(PelvaViaOrderFragmentArgs::class.java.getClassLoader())
            // A missing key and a key stored as null are rejected separately, each with
            // IllegalArgumentException, so a returned instance always holds a non-null string.
            val arguments: String? = if (bundle.containsKey("arguments")) {
                bundle.getString("arguments")
            } else {
                throw IllegalArgumentException("Required argument \"arguments\" is missing and does not have an android:defaultValue")
            }
            if (arguments == null) {
                throw IllegalArgumentException("Argument \"arguments\" is marked as non-null but was passed a null value.")
            }
            return PelvaViaOrderFragmentArgs(arguments)
        }
    }
}

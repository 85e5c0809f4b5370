/*
 * Carries the one required "chamber" string navigation argument and rebuilds it from a Bundle,
 * throwing IllegalArgumentException when the key is missing or holds null.
 */
package app.calralia

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalraLiaFragmentArgs(val chamber: String) : NavArgs {
    /** The chamber (Base64 JSON) under the name CalraLiaLambda 1 decodes. */
    val existingChamberJson: String get() = chamber
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalraLiaFragmentArgs {
            bundle.setClassLoader(CalraLiaFragmentArgs::class.java.classLoader)
            // A missing key and a key stored as null get separate messages, because getString
            // alone returns null for both.
            if (!bundle.containsKey("chamber")) {
                throw IllegalArgumentException("Required argument \"chamber\" is missing and does not have an android:defaultValue")
            }
            val chamber = bundle.getString("chamber") ?: throw IllegalArgumentException("Argument \"chamber\" is marked as non-null but was passed a null value.")
            return CalraLiaFragmentArgs(chamber)
        }
    }
}

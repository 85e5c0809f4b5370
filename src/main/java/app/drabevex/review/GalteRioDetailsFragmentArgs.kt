/*
 * Holds the single required string navigation argument zaltaRo and rebuilds it from a Bundle
 * through fromBundle, which rejects both a missing key and a null value.
 */
package app.drabevex.review

import android.os.Bundle
import androidx.navigation.NavArgs

data class GalteRioDetailsFragmentArgs(
    val zaltaRo: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalteRioDetailsFragmentArgs {
            // Bundle uses this loader when it unparcels its contents, so it is set before the
            // first read.
            bundle.classLoader = GalteRioDetailsFragmentArgs::class.java.classLoader
            // A missing key and a null value both throw IllegalArgumentException, so zaltaRo is
            // never null.
            if (!bundle.containsKey("zaltaRo")) {
                throw IllegalArgumentException("Required argument \"zaltaRo\" is missing and does not have an android:defaultValue")
            }
            return GalteRioDetailsFragmentArgs(bundle.getString("zaltaRo") ?: throw IllegalArgumentException("Argument \"zaltaRo\" is marked as non-null but was passed a null value."))
        }
    }
}

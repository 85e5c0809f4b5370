/*
 * Holds the two navigation arguments of the add-area screen and rebuilds them from a Bundle,
 * throwing IllegalArgumentException when either is absent or null.
 */
package app.torvefen.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * dayTalbeVel carries Base64-encoded JSON, which AddAreaFragmentAction decodes and parses.
 */
data class TorveFenAddAreaFragmentArgs(
    val dayTalbeVel: String,
    val date: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TorveFenAddAreaFragmentArgs {
            // Sets the loader the bundle uses when it unmarshals its stored values.
            bundle.setClassLoader(TorveFenAddAreaFragmentArgs::class.java.classLoader)
            val __dayTalbeVel : String?
            if (bundle.containsKey("dayTalbeVel")) {
                __dayTalbeVel = bundle.getString("dayTalbeVel")
                if (__dayTalbeVel == null) {
                    throw IllegalArgumentException("Argument \"dayTalbeVel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dayTalbeVel\" is missing and does not have an android:defaultValue")
            }
            // date goes through the same two checks after dayTalbeVel, so a bundle lacking both
            // reports dayTalbeVel.
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, so smart casts let them pass as String.
            return TorveFenAddAreaFragmentArgs(__dayTalbeVel, __date)
        }
    }
}

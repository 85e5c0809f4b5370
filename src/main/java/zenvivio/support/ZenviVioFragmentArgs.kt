/*
 * Holds the required customer navigation argument and rebuilds it from a Bundle. It fails with
 * IllegalArgumentException when the key is absent or its value is null.
 */
package zenvivio.support

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

internal data class ZenviVioFragmentArgs(val customer: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZenviVioFragmentArgs {
            val string: String?
            bundle.setClassLoader(ZenviVioFragmentArgs::class.java.getClassLoader())
            // A missing key and a key holding null both end in IllegalArgumentException, but each
            // produces a different message.
            if (bundle.containsKey("customer")) {
                string = bundle.getString("customer")
                requireNotNull(string) {
                    "Argument \"customer\" is marked as non-null but was passed a null value."
                }
                return ZenviVioFragmentArgs(string)
            } else {
                throw IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

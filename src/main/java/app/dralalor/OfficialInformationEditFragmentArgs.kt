/*
 * Holds the single required string navigation argument dralaLor and rebuilds it from a Bundle,
 * throwing when it cannot be read.
 */
package app.dralalor

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfficialInformationEditFragmentArgs(
    val dralaLor: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfficialInformationEditFragmentArgs {
            // The bundle gets this class's loader before any value is read from it.
            bundle.classLoader = OfficialInformationEditFragmentArgs::class.java.classLoader
            val __dralaLor : String?
            if (bundle.containsKey("dralaLor")) {
                __dralaLor = bundle.getString("dralaLor")
                if (__dralaLor == null) {
                    throw java.lang.IllegalArgumentException("Argument \"dralaLor\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key holding null throw IllegalArgumentException with
                // different messages, so the two cases can be told apart.
                throw java.lang.IllegalArgumentException("Required argument \"dralaLor\" is missing and does not have an android:defaultValue")
            }
            return OfficialInformationEditFragmentArgs(__dralaLor)
        }
    }
}

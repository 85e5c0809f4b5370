/*
 * Holds the create-chamber screen's navigation arguments and rebuilds them from a Bundle.
 */
package app.chamber.event

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreateChamberFragmentArgs(val zenvoTec: String?, val advisor: String) : NavArgs {
    /** The doctor (advisor) id under the name the form's submit reads. */
    val doctorId: String get() = advisor
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateChamberFragmentArgs {
            // Sets the bundle's class loader to the app's loader so its contents unparcel with the
            // app's classes.
            bundle.classLoader = CreateChamberFragmentArgs::class.java.classLoader
            // zenvoTec must be present but may hold null, so only a missing key is rejected.
            val __zenvoTec : String?
            if (bundle.containsKey("zenvoTec")) {
                __zenvoTec = bundle.getString("zenvoTec")
            } else {
                throw IllegalArgumentException("Required argument \"zenvoTec\" is missing and does not have an android:defaultValue")
            }
            // advisor must be both present and non-null. Either failure throws
            // IllegalArgumentException, so a bundle with advisor mapped to null fails here and
            // never reaches the constructor.
            val __advisor : String?
            if (bundle.containsKey("advisor")) {
                __advisor = bundle.getString("advisor")
                if (__advisor == null) {
                    throw IllegalArgumentException("Argument \"advisor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"advisor\" is missing and does not have an android:defaultValue")
            }
            return CreateChamberFragmentArgs(__zenvoTec,__advisor)
        }
    }
}

/*
 * Holds the two required string navigation arguments and rebuilds them from a Bundle. Both keys
 * must be present and non-null. processId is always a copy of rxId.
 */
package app.dravefen

import android.os.Bundle
import androidx.navigation.NavArgs

data class DraveFenFragmentArgs(
    val rxId: String, val saId: String
) :
    NavArgs {
    /** The rx id under the name the Java retry listeners read. */
    @JvmField val processId: String = rxId

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DraveFenFragmentArgs {
                // Sets the bundle's class loader to this class's loader before anything is read
                // from it.
                bundle.setClassLoader(DraveFenFragmentArgs::class.java.classLoader)
                val rxId: String?
                if (bundle.containsKey("rxId")) {
                    // A present key with a null value and a missing key fail with separate
                    // IllegalArgumentException messages. For example, a bundle holding only rxId =
                    // "a" fails on the missing saId.
                    rxId = bundle.getString("rxId")
                    rxId ?: throw IllegalArgumentException("Argument \"rxId\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"rxId\" is missing and does not have an android:defaultValue")
                val saId: String?
                if (bundle.containsKey("saId")) {
                    saId = bundle.getString("saId")
                    saId ?: throw IllegalArgumentException("Argument \"saId\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"saId\" is missing and does not have an android:defaultValue")
                // Only the two constructor values are passed, and processId is filled from rxId.
                return DraveFenFragmentArgs(
                    rxId,
                    saId
                )
            }
    }

}

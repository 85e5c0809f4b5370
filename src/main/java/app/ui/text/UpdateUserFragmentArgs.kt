/*
 * Builds navigation arguments for the update-user screen from a Bundle, requiring a non-null
 * userProfile string.
 */
package app.ui.text

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UpdateUserFragmentArgs(val userProfile: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateUserFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = UpdateUserFragmentArgs::class.java.classLoader
            val __userProfile: String
            // A missing key and a key holding null fail with different IllegalArgumentException
            // messages; an empty string is accepted.
            if (bundle.containsKey("userProfile")) {
                val userProfile = bundle.getString("userProfile")
                __userProfile = userProfile ?: throw IllegalArgumentException("Argument \"userProfile\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"userProfile\" is missing and does not have an android:defaultValue")
            }
            return UpdateUserFragmentArgs(__userProfile)
        }
    }
}

/*
 * Holds the required navigation argument inv_id and rebuilds it from a Bundle. A bundle where the
 * key is absent or maps to null is rejected with IllegalArgumentException.
 */
package returndetails.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReturnDetailsFragmentArgs(
    val invId: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnDetailsFragmentArgs {
            // Sets the class loader before any read, so stored values can be unmarshalled with
            // this class's loader.
            bundle.setClassLoader(ReturnDetailsFragmentArgs::class.java.classLoader)
            // A missing key and a null value are checked separately, so each failure gets its own
            // message.
            if (!bundle.containsKey("inv_id")) {
                throw IllegalArgumentException("Required argument \"inv_id\" is missing and does not have an android:defaultValue")
            }
            val invId = bundle.getString("inv_id")
                ?: throw IllegalArgumentException("Argument \"inv_id\" is marked as non-null but was passed a null value.")
            return ReturnDetailsFragmentArgs(invId)
        }
    }
}

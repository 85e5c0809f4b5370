/*
 * Holds the required doctor navigation argument and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the key is missing or its value is null.
 */
package app.updatedoctor.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UpdateDoctorFragmentArgs(
    val doctor: String
) : NavArgs {
    override fun toString(): String {
        return "UpdateDoctorFragmentArgs(doctor=$doctor)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateDoctorFragmentArgs {
            bundle.classLoader = UpdateDoctorFragmentArgs::class.java.classLoader
            val __doctor : String?
            if (bundle.containsKey("doctor")) {
                __doctor = bundle.getString("doctor")
                if (__doctor == null) {
                    throw IllegalArgumentException("Argument \"doctor\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doctor\" is missing and does not have an android:defaultValue")
            }
            return UpdateDoctorFragmentArgs(__doctor)
        }
    }
}

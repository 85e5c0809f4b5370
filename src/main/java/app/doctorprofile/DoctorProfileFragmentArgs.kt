/*
 * Holds the doctor profile screen's one required navigation argument, the advisor id, and converts
 * it to and from a Bundle under the key "advisor_id". fromBundle rejects a bundle that lacks the
 * key or holds null for it, so every instance built from a bundle has a non-null id. Calling
 * toBundle and then fromBundle gives back an equal instance.
 */
package app.doctorprofile

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DoctorProfileFragmentArgs(
    val advisorId: String
) : NavArgs {
    /** The advisor id under the name the profile's helpers read. */
    val doctorId: String get() = advisorId

    /** The arguments as a bundle (the navigation graph's argument "advisor_id"). */
    fun toBundle(): Bundle = Bundle().apply { putString("advisor_id", advisorId) }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DoctorProfileFragmentArgs {
            bundle.setClassLoader(DoctorProfileFragmentArgs::class.java.classLoader)
            val __advisorId : String
            // A key that is present with a null value and a key that is absent throw
            // IllegalArgumentException with different messages.
            if (bundle.containsKey("advisor_id")) {
                __advisorId = bundle.getString("advisor_id") ?: throw IllegalArgumentException(
                    "Argument \"advisor_id\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"advisor_id\" is missing and does not have an android:defaultValue"
                )
            }
            return DoctorProfileFragmentArgs(__advisorId)
        }
    }
}

/*
 * Holds the single required personalInfo string and rebuilds it from a Bundle. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package app.fragment.personalinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class PersonalInformationEditFragmentArgs(val personalInfo: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalInformationEditFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(PersonalInformationEditFragmentArgs::class.java.classLoader)
            // A missing key and a null value are separate checks, so each failure gets its own
            // message.
            if (!bundle.containsKey("personalInfo")) {
                throw IllegalArgumentException("Required argument \"personalInfo\" is missing and does not have an android:defaultValue")
            }
            return PersonalInformationEditFragmentArgs(bundle.getString("personalInfo") ?: throw IllegalArgumentException("Argument \"personalInfo\" is marked as non-null but was passed a null value."))
        }
    }
}

/*
 * Holds the details screen's one required string argument and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException when the key is absent or its value is null, so every
 * instance it builds carries a non-null string.
 */
package alriza.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlriZaDetailsFragmentArgs(
    private val dailyZaltaRoDetails: String
) : NavArgs {

    fun getDailyZaltaRoDetails(): String = dailyZaltaRoDetails

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlriZaDetailsFragmentArgs {
            // The bundle gets this class's loader before any value is read from it.
            bundle.setClassLoader(AlriZaDetailsFragmentArgs::class.java.classLoader)
            val __dailyZaltaRoDetails: String?
            if (bundle.containsKey("dailyZaltaRoDetails")) {
                __dailyZaltaRoDetails = bundle.getString("dailyZaltaRoDetails")
                if (__dailyZaltaRoDetails == null) {
                    throw IllegalArgumentException("Argument \"dailyZaltaRoDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dailyZaltaRoDetails\" is missing and does not have an android:defaultValue")
            }
            return AlriZaDetailsFragmentArgs(__dailyZaltaRoDetails)
        }
    }
}

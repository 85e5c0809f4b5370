/*
 * Holds the survey id a SyroNixFragment is navigated with and rebuilds it from an arguments
 * Bundle.
 */
package app.syronix.actions

import android.os.Bundle
import androidx.navigation.NavArgs

data class SyroNixFragmentArgs(val surveyId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SyroNixFragmentArgs {
            // The class loader is set first so the bundle unparcels its contents with this app's
            // classes.
            bundle.setClassLoader(SyroNixFragmentArgs::class.java.classLoader)
            val __surveyId: String
            // A missing key and a null value fail with separate IllegalArgumentExceptions; a
            // bundle with surveyId "S1" yields SyroNixFragmentArgs("S1").
            if (bundle.containsKey("surveyId")) {
                __surveyId = bundle.getString("surveyId") ?: throw
                        IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an android:defaultValue")
            }
            return SyroNixFragmentArgs(__surveyId)
        }
    }
}

/*
 * Holds the OTP screen's navigation argument, employeeId, and rebuilds it from a Bundle.
 */
package app.otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtpVerificationFragmentArgs(
    val employeeId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpVerificationFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels with this app's
            // classes.
            bundle.setClassLoader(OtpVerificationFragmentArgs::class.java.classLoader)
            val __employeeId : String
            // A missing key and a key mapped to null each throw IllegalArgumentException, with
            // separate messages.
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getString("employeeId")
                    ?: throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            return OtpVerificationFragmentArgs(__employeeId)
        }
    }
}

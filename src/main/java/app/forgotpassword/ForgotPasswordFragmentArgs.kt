/*
 * Holds the two string arguments a navigation destination receives and rebuilds them from a
 * Bundle, failing fast when either is absent or null.
 */
package app.forgotpassword

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ForgotPasswordFragmentArgs(
    val employeeId: String,
    val otp:String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {

            // Sets the class loader before any read so the bundle can unparcel its contents with
            // this module's classes.
            bundle.setClassLoader(ForgotPasswordFragmentArgs::class.java.classLoader)
            val employeeId: String
            // A missing key and a key holding null fail with different messages, so both checks
            // stay.
            if (bundle.containsKey("employeeId")) {
                employeeId = bundle.getString("employeeId") ?: throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")

            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }

            val otp: String
            if (bundle.containsKey("otp")) {
                otp = bundle.getString("otp") ?: throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordFragmentArgs(employeeId,otp)
        }
    }
}

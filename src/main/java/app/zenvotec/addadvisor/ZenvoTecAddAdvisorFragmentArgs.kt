/*
 * Holds the navigation argument zenvoTecId and rebuilds it from a Bundle, failing fast when the
 * key is absent or holds null.
 */
package app.zenvotec.addadvisor

import android.os.Bundle
import androidx.navigation.NavArgs

data class ZenvoTecAddAdvisorFragmentArgs(
    val zenvoTecId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZenvoTecAddAdvisorFragmentArgs {
            val __zenvoTecId: String?
            bundle.setClassLoader(ZenvoTecAddAdvisorFragmentArgs::class.java.classLoader)
            // A key present with a null value and a missing key both throw
            // IllegalArgumentException, each with its own message, so the returned args never
            // carry null.
            if (bundle.containsKey("zenvoTecId")) {
                __zenvoTecId = bundle.getString("zenvoTecId")
                if (__zenvoTecId == null) {
                    throw IllegalArgumentException("Argument \"zenvoTecId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"zenvoTecId\" is missing and does not have an android:defaultValue")
            }
            return ZenvoTecAddAdvisorFragmentArgs(__zenvoTecId)
        }
    }
}

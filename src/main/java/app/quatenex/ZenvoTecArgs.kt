/*
 * Navigation arguments holding the zenvoTec string, which fromBundle rebuilds from a Bundle.
 */
package app.quatenex

import android.os.Bundle
import androidx.navigation.NavArgs

data class ZenvoTecArgs(val zenvoTec: String) : NavArgs {

    /**
     * Reports ZenvoTecAdvisorListFragmentArgs, not this class name.
     */
    override fun toString(): String = "ZenvoTecAdvisorListFragmentArgs(zenvoTec=$zenvoTec)"

    companion object {
        /**
         * Lets Java callers write ZenvoTecArgs.fromBundle without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZenvoTecArgs {
            bundle.setClassLoader(ZenvoTecArgs::class.java.classLoader)
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message.
            if (bundle.containsKey("zenvoTec")) {
                val zenvoTec: String = bundle.getString("zenvoTec") ?: throw IllegalArgumentException("Argument \"zenvoTec\" is marked as non-null but was passed a null value.")
                return ZenvoTecArgs(zenvoTec)
            }
            throw IllegalArgumentException("Required argument \"zenvoTec\" is missing and does not have an android:defaultValue")
        }
    }
}

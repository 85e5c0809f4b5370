/*
 * Builds the fragment's navigation arguments from a Bundle and requires a non-null dayZaltaRo
 * string.
 */
package velralio

import android.os.Bundle
import androidx.navigation.NavArgs

data class VelraLioFragmentArgs(
    val dayZaltaRo: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VelraLioFragmentArgs {
            bundle.setClassLoader(VelraLioFragmentArgs::class.java.classLoader)
            val __dayZaltaRo : String?
            if (bundle.containsKey("dayZaltaRo")) {
                __dayZaltaRo = bundle.getString("dayZaltaRo")
                if (__dayZaltaRo == null) {
                    throw IllegalArgumentException("Argument \"dayZaltaRo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dayZaltaRo\" is missing and does not have an android:defaultValue")
            }
            // __dayZaltaRo is smart-cast to String here because both failing branches throw.
            return VelraLioFragmentArgs(__dayZaltaRo)
        }
    }
}

/*
 * Builds the screen's args from a navigation Bundle, whose single string argument is required. It
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package app.returnorder

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateNorvaVioFragmentArgs(
    val arguments: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateNorvaVioFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel its contents.
            bundle.setClassLoader(UpdateNorvaVioFragmentArgs::class.java.classLoader)
            return UpdateNorvaVioFragmentArgs(
                if (bundle.containsKey("arguments"))
                    bundle.getString("arguments")
                        ?: throw IllegalArgumentException("Argument \"arguments\" is marked as non-null but was passed a null value.")
                else throw IllegalArgumentException("Required argument \"arguments\" is missing and does not have an android:defaultValue")
            )
        }
    }
}

/*
 * Holds the navigation argument returnInv and rebuilds it from a Bundle, failing fast when the
 * check call returns false or the stored string is null.
 */
package app.returnorder.selection

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReturnOrderProductSelectionFragmentArgs(
    val returnInv: String
) : NavArgs {
    /** The return invoice under the name ReturnOrderSelectionLambda reads (base64 of its JSON). */
    val returnOrderEncoded get() = returnInv


    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): ReturnOrderProductSelectionFragmentArgs {
            // A false result from this check throws at once, so getString is only reached after
            // the check passes.
            if (!kotlin.collections.a_2.B(
                bundle, "bundle",
                    ReturnOrderProductSelectionFragmentArgs::class.java,
                "returnInv"
                ) ) {
                throw IllegalArgumentException("Required argument \"returnInv\" is missing and does not have an android:defaultValue")
            } else {
                val returnInv: String? = bundle.getString("returnInv")
                // A key present with a null value fails here with IllegalArgumentException instead
                // of building args that hold null.
                requireNotNull(returnInv) { "Argument \"returnInv\" is marked as non-null but was passed a null value." }
                return ReturnOrderProductSelectionFragmentArgs(
                    returnInv
                )
            }
        }
    }
}

/*
 * Rebuilds the fragment's navigation arguments from a Bundle. Each of surveyId, advisorId and saId
 * must be present and non-null, and any failure throws IllegalArgumentException.
 */
package app.fenvavan

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class FenvaVanDetailsFragmentArgs(
        public val surveyId: String,
        public val advisorId: String,
        public val saId: String,
) : NavArgs {

    public companion object {
        /**
         * Lets Java callers use fromBundle as a static method on the class.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FenvaVanDetailsFragmentArgs {
            // Sets the class loader before any reads, so values are unparcelled with this class's
            // loader.
            bundle.classLoader = FenvaVanDetailsFragmentArgs::class.java.classLoader
            val __surveyId : String?
            if (bundle.containsKey("surveyId")) {
                __surveyId = bundle.getString("surveyId")
                // A key that exists but holds null is rejected with its own message, separate from
                // a missing key, so the error tells which case occurred.
                if (__surveyId == null) {
                    throw IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an android:defaultValue")
            }
            val __advisorId : String?
            if (bundle.containsKey("advisorId")) {
                __advisorId = bundle.getString("advisorId")
                if (__advisorId == null) {
                    throw IllegalArgumentException("Argument \"advisorId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"advisorId\" is missing and does not have an android:defaultValue")
            }
            val __saId : String?
            if (bundle.containsKey("saId")) {
                __saId = bundle.getString("saId")
                if (__saId == null) {
                    throw IllegalArgumentException("Argument \"saId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"saId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three checks pass, so each nullable local is smart-cast to a
            // non-null String here.
            return FenvaVanDetailsFragmentArgs(
                    surveyId = __surveyId,
                    advisorId = __advisorId,
                 saId=__saId
            )
        }
    }
}

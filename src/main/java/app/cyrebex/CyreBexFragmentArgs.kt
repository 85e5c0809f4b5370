/*
 * Builds CyreBexFragmentArgs from a navigation Bundle by reading three string keys in order:
 * surveyId, surveyDate, then saId. It throws on the first key that is missing or holds null, so
 * every args object it returns has three non-null strings.
 */
package app.cyrebex

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * A short way to retrieve data from parameter [android.os.Bundle].
 */
data class CyreBexFragmentArgs(
    val surveyId: String,
    val surveyDate: String,
    val saId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CyreBexFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = CyreBexFragmentArgs::class.java.classLoader
            val __surveyId: String?
            if (bundle.containsKey("surveyId")) {
                __surveyId = bundle.getString("surveyId")
                if (__surveyId == null) {
                    throw IllegalArgumentException("Argument \"surveyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an android:defaultValue")
            }
            val __surveyDate: String?
            if (bundle.containsKey("surveyDate")) {
                __surveyDate = bundle.getString("surveyDate")
                if (__surveyDate == null) {
                    throw IllegalArgumentException("Argument \"surveyDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"surveyDate\" is missing and does not have an android:defaultValue")
            }
            val __saId: String?
            if (bundle.containsKey("saId")) {
                __saId = bundle.getString("saId")
                if (__saId == null) {
                    throw IllegalArgumentException("Argument \"saId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"saId\" is missing and does not have an android:defaultValue")
            }
            // Each local is smart-cast to String here, because every null path above has already
            // thrown.
            return CyreBexFragmentArgs(__surveyId, __surveyDate, __saId)
        }
    }
}

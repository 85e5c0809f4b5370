/*
 * Builds navigation arguments from a Bundle, requiring three String entries: saId, rxId and
 * rxReport. Each key is checked in that order, so the first absent key or null value stops parsing
 * with an IllegalArgumentException naming it.
 */
package app.lorvavik

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class LorvaVikFragmentArgs(
    val saId: String, 
    val rxId: String, 
    val rxReport: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LorvaVikFragmentArgs {
            // Sets the class loader so the Bundle unparcels with this class's loader before any
            // values are read.
            bundle.setClassLoader(LorvaVikFragmentArgs::class.java.getClassLoader())
            val __saId : String?
            if (bundle.containsKey("saId")) {
                __saId = bundle.getString("saId")
                // A key present but mapped to null fails differently from a missing key: {saId:
                // null} gives the non-null message, while {} gives the missing message.
                if (__saId == null) {
                    throw IllegalArgumentException("Argument \"saId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"saId\" is missing and does not have an android:defaultValue")
            }
            val __rxId : String?
            if (bundle.containsKey("rxId")) {
                __rxId = bundle.getString("rxId")
                if (__rxId == null) {
                    throw IllegalArgumentException("Argument \"rxId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rxId\" is missing and does not have an android:defaultValue")
            }
            val __rxReport : String?
            if (bundle.containsKey("rxReport")) {
                __rxReport = bundle.getString("rxReport")
                if (__rxReport == null) {
                    throw IllegalArgumentException("Argument \"rxReport\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rxReport\" is missing and does not have an android:defaultValue")
            }
            // Reaching here, all three values are non-null.
            return LorvaVikFragmentArgs(__saId, __rxId, __rxReport)
        }
    }
}

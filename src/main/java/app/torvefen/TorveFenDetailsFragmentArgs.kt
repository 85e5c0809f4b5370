/*
 * Holds the details screen's two navigation arguments, both strings: the encoded area and the
 * date. fromBundle rebuilds them from a Bundle and rejects a missing or null value for either key.
 * Because the area getter decodes and parses the JSON again on every read, repeated reads cost a
 * decode each time and can return different instances.
 */
package app.torvefen

import android.os.Bundle
import androidx.navigation.NavArgs

data class TorveFenDetailsFragmentArgs(
  val torveFenArea: String,
  val date: String,
) : NavArgs {
  /** The area argument as passed: Base64 of the area's JSON. */
  val areaJson: String get() = torveFenArea

  /** The area, decoded and parsed on each read. */
  val area: com.jallatro.entity.torvefen.TorveFenArea
    get() = com.google.gson.Gson().fromJson(encoding.EncodingUtils.decode(torveFenArea), com.jallatro.entity.torvefen.TorveFenArea::class.java)

  companion object {
    @JvmStatic
    @Suppress("Deprecation", "UNCHECKED_CAST", "UNUSED_EXPRESSION")
    fun fromBundle(bundle: Bundle): TorveFenDetailsFragmentArgs {
      // The bundle's class loader is set to this class's loader before any key is read.
      bundle.classLoader = TorveFenDetailsFragmentArgs::class.java.classLoader
      val __torveFenArea : String?
      if (bundle.containsKey("torveFenArea")) {
        __torveFenArea = bundle.getString("torveFenArea")
        // A key that is present but holds null is rejected separately from a missing key. For
        // example, a bundle with torveFenArea set and no date throws at the date check.
        if (__torveFenArea == null) {
          throw IllegalArgumentException("Argument \"torveFenArea\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"torveFenArea\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      // Both values reach this point non-null, and they are passed in declaration order: area
      // first, then date.
      return TorveFenDetailsFragmentArgs(__torveFenArea, __date)
    }
  }
}

package util

import android.content.Context
import android.util.TypedValue

/** Unit conversions for the shaped views. */
object ApplicationProvider {
    /** Converts [dp] to pixels with the display metrics of [context]. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}

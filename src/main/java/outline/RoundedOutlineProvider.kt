/*
 * Supplies a view's outline as a rounded rectangle that matches the view's current bounds each
 * time it is asked.
 */
package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Outlines a view as a rectangle of its full size with corners of [cornerRadius] pixels. */
class RoundedOutlineProvider(private val cornerRadius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Uses the view's local coordinates: a 200 by 100 view with radius 16 gets the rectangle
        // 0,0 to 200,100 with 16-pixel corners.
        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
    }
}

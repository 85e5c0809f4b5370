package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookups for the hand-written binding classes. */
object ViewFinder {
    /**
     * The descendant of [view] (or [view] itself) with the given [id], or null when there is none:
     * ViewBindings.findChildViewById with the id first.
     */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)
}

package viewtree

import android.view.View
import android.view.ViewGroup

/** Maps a view to an iterator over its direct children, or null for a view that is not a view group. */
object ViewGroupIteratorFactory : (View) -> Iterator<View>? {
    override fun invoke(view: View): Iterator<View>? {
        // Empty groups still get an iterator, and callers check emptiness.
        val group = view as? ViewGroup
        return if (group != null) ChildViewIterator(group) else null
    }
}

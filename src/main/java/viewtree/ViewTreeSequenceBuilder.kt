package viewtree

import android.view.View
import android.view.ViewGroup

/** Yields the given view, followed by the views below it when it is a view group. */
fun viewTreeSequence(root: View): Sequence<View> = sequence {
    // The root comes first, even when it is not a view group.
    yield(root)
    if (root is ViewGroup) {
        yieldAll(ViewTreeIterator(ChildViewIterator(root), ViewGroupIteratorFactory))
    }
}

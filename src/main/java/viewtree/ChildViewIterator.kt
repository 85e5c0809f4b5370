/*
 * Iterates a view group's direct children by index, reading childCount afresh on each hasNext.
 */
package viewtree

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(
    private val group: ViewGroup
) : MutableIterator<View> {
    private var index = 0
    override fun hasNext(): Boolean = index < group.childCount
    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    override fun remove() {
        // Stepping the index back removes the view that next just returned, so the child that
        // shifts into its slot comes next.
        group.removeViewAt(--index)
    }
}

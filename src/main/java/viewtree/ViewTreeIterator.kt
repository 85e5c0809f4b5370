package viewtree

import android.view.View

/** Walks a view hierarchy depth-first, descending into every child iterator the expander returns. */
class ViewTreeIterator(
    root: ChildViewIterator,
    private val expander: ViewGroupIteratorFactory
) : Iterator<View> {
    private val stack = mutableListOf<Iterator<View>>()
    private var current: Iterator<View> = root
    override fun hasNext(): Boolean = current.hasNext()
    override fun next(): View {
        val view = current.next()
        val child = expander.invoke(view)
        // Empty groups are never pushed, so current is not left exhausted while views remain.
        if (child == null || !child.hasNext()) {
            // Climb back up until a level with remaining views is found.
            while (!current.hasNext() && stack.isNotEmpty()) {
                current = stack.last()
                stack.removeLast()
            }
        } else {
            // Saves the parent level to resume once this subtree is done.
            stack.add(current)
            current = child
        }
        return view
    }
}

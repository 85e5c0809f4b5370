/*
 * Index-based iterator over an ArrayMapCopy's keys or values, or over an IndexedArraySource's
 * elements, chosen by mode. The bound is captured at construction and reduced on each remove, so
 * removals made through the iterator keep index and bound in step.
 */
package collections

import java.util.NoSuchElementException

internal class SimpleArrayMapIterator : MutableIterator<Any?> {

    constructor(map: ArrayMapCopy, mode: Int) : this(map.size) {
        this.mode = mode
        this.target = map
    }

    constructor(array: IndexedArraySource) : this(array.size) {
        target = array
        mode = 2
    }

    constructor(size: Int) {
        this.size = size
    }

    private var index = 0
    private var size = 0
    // 0 walks the keys, 1 the values, 2 the elements of an IndexedArraySource
    private var mode = 0
    private var target: Any? = null
    private var canRemove = false

    /**
     * size is fixed when the iterator is built, so changes made to the target outside this
     * iterator are not seen.
     */
    override fun hasNext(): Boolean = index < size

    override fun next(): Any? {
        if (hasNext()) {
            val index = index
            val value: Any? = when (mode) {
                0 -> (target as ArrayMapCopy).keyAt(index)
                1 -> (target as ArrayMapCopy).valueAt(index)
                else -> (target as IndexedArraySource).array[index]
            }
            ++this.index
            canRemove = true
            return value
        } else throw NoSuchElementException()
    }

    override fun remove() {
        if (canRemove) {
            // index is stepped back first so that it names the element just returned. The element
            // that shifts into that slot is then read by the next call.
            --index
            when (mode) {
                0, 1 -> (target as ArrayMapCopy).removeAt(index)
                else -> (target as IndexedArraySource).removeAt(index)
            }
            --size
            // Clearing canRemove makes a second remove without a next in between throw.
            canRemove = false
        } else throw IllegalStateException("Call next() before removing an element.")
    }
}

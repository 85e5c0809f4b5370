/*
 * Iterates an ArrayMapCopy's entries while also acting as the entry itself. next returns this
 * iterator, and key, value, setValue, equals and hashCode read the map at the current position. A
 * held entry therefore always reflects the iterator's current position. Each access throws
 * IllegalStateException before the first next or after a remove.
 */
package collections

import java.util.NoSuchElementException

internal class SimpleMapEntryIterator(private val map: ArrayMapCopy) :
    MutableIterator<MutableMap.MutableEntry<Any?, Any?>>, MutableMap.MutableEntry<Any?, Any?> {
    /**
     * index is the last valid position and max the current one, starting at -1. For example, a
     * 3-entry map starts with index 2, so next succeeds three times.
     */
    private var index = map.size - 1
    private var canRemove = false
    private var max = -1

    override fun hasNext(): Boolean = max < index

    // The iterator itself serves as the entry for the current position
    override fun next(): MutableMap.MutableEntry<Any?, Any?> {
        if (hasNext()) {
            ++max
            canRemove = true
            return this
        } else throw NoSuchElementException()
    }

    override fun remove() {
        if (canRemove) {
            // After the removal, both max and index drop by one, so the next call lands on the
            // entry that shifted into the removed slot.
            map.removeAt(max)
            --max
            --index
            canRemove = false
        } else throw IllegalStateException()
    }

    override val key: Any?
        get() = if (canRemove) map.keyAt(max) else throw IllegalStateException("This container does not support retaining Map.Entry objects")

    override val value: Any?
        get() = if (canRemove) map.valueAt(max) else throw IllegalStateException("This container does not support retaining Map.Entry objects")

    override fun setValue(newValue: Any?): Any? =
        if (canRemove) map.setValueAt(max, newValue) else throw IllegalStateException("This container does not support retaining Map.Entry objects")

    override fun equals(other: Any?): Boolean {
        return if (canRemove) {
            if (other is Map.Entry<*, *>) {
                // Keys and values are compared with ==, which also matches null with null.
                other.key == key && other.value == value
            } else {
                false
            }
        } else {
            throw IllegalStateException("This container does not support retaining Map.Entry objects")
        }
    }

    override fun hashCode(): Int {
        if (canRemove) {
            val key = map.keyAt(max)
            val value = map.valueAt(max)
            // Follows the Map.Entry hash rule: the key hash xor the value hash, with 0 used for
            // null.
            return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
        } else throw IllegalStateException("This container does not support retaining Map.Entry objects")
    }

    /**
     * Reads key and value, so calling this without a current entry throws like the other
     * accessors.
     */
    override fun toString(): String = "$key=$value"

}

/*
 * Map built on SimpleArrayMap that exposes the MutableMap interface. Its key, value and entry
 * views are created on first access and cached in fields. The copy constructor fills the new map
 * from another SimpleArrayMap, and the bulk helpers work through the base map's put, remove and
 * removeAt.
 */
package collections

import androidx.datastore.preferences.protobuf.i0_2

internal class ArrayMapCopy : SimpleArrayMap, MutableMap<Any?, Any?> {
    private var valuesCache: ValuesView? = null
    private var entrySetCache: i0_2? = null
    private var keySetCache: KeySetView? = null

    constructor(map: SimpleArrayMap) : super(0) {
        everyN(map)
    }

    private fun everyN(map: SimpleArrayMap) {
        val s = map.size
        // Capacity is raised first, so the direct array copy below has room for all s entries.
        ensureCapacity(size + s)
        if (size == 0) {
            // Empty target: copy the backing arrays directly
            if (s > 0) {
                // The direct copy is used only when the target is empty, so the source's hash
                // order carries over unchanged.
                map.hashes.copyInto(hashes, 0, 0, s)
                // array holds keys and values interleaved, two slots per entry, hence s shl 1. For
                // example, 3 entries copy 6 slots.
                map.array.copyInto(array, 0, 0, s shl 1)
                size = s
            }
        } else {
            // When the target already has entries, each one goes through put, so a duplicate key
            // overwrites the existing value.
            for (i in 0 until s) {
                put(map.keyAt(i), map.valueAt(i))
            }
        }
    }

    constructor(initialCapacity: Int) : super(initialCapacity)

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() {
            var cache = entrySetCache
            if (cache == null) {
                cache = i0_2(this, 2)
                entrySetCache = cache
            }
            return cache
        }

    fun containsAllKeys(collection: Collection<Any?>): Boolean {
        val iterator = collection.iterator()
        // Returns false at the first key that is missing; an empty collection gives true.
        while (iterator.hasNext()) if (!super.containsKey(iterator.next())) return false
        return true
    }

    override val keys: MutableSet<Any?>
        get() {
            val keys = keySetCache
            return if (keys != null) keys else {
                val newKeys = KeySetView(this)
                keySetCache = newKeys
                newKeys
            }
        }

    fun removeAllKeys(collection: Collection<Any?>): Boolean {
        val sizeNow = size
        for (item in collection) super.remove(item)
        // A change is detected by comparing sizes, so a collection holding only absent keys
        // returns false.
        return sizeNow != size
    }

    fun retainAllKeys(collection: Collection<Any?>): Boolean {
        val sizeNow = size
        // Walks from the last index down, so removeAt never shifts an entry that has not been
        // checked yet.
        for (item in sizeNow - 1 downTo 0) {
            if (!collection.contains(keyAt(item))) removeAt(item)
        }
        return sizeNow != size
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        // Capacity is reserved once for the whole batch; keys already present still overwrite
        // through put.
        ensureCapacity(size + from.size)
        for (entry in from.entries) put(entry.key, entry.value)
    }

    override val values: MutableCollection<Any?>
        get() {
            val currentValues = valuesCache
            return if (currentValues != null) currentValues else {
                val newValues = ValuesView(this)
                valuesCache = newValues
                newValues
            }
        }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] to which values can also be added after creation.
 *
 * @param initialExtras [CreationExtras] which will be copied into
 *   this [MutableCreationExtras] upon creation.
 */
class MutableCreationExtras(initialExtras: CreationExtras = EmptyCreationExtras) : CreationExtras() {
    init {
        // Entries of initialExtras are copied once, when this object is created.
        super.map.putAll(initialExtras.map)
    }

    override operator fun <T> get(key: Key<T>): T? {
        // A missing key yields null; the cast is unchecked because T is erased.
        @Suppress("UNCHECKED_CAST")
        return super.map[key] as? T
    }

    /**
     * Adds a [value] with a given [key].
     */
    operator fun <T> set(key: Key<T>, value: T) {
        // Replaces any earlier value under the same key.
        super.map[key] = value
    }
}

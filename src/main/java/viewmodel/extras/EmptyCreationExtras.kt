@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] without any values; every lookup returns null.
 */
object EmptyCreationExtras : CreationExtras() {
    /**
     * Holds no entries, so any key of any type yields null.
     */
    override operator fun <T> get(key: Key<T>): T? = null
}

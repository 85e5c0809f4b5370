/*
 * Reflects on datastore-core's SingleProcessDataStore. The extension property returns a store's
 * file-producing function, and ActiveFiles reads the class's static set of active file paths and
 * the lock object to hold while touching that set. Each access looks the field up again.
 */
package a0

import androidx.datastore.core.DataStore
import java.io.File

// The DataStore's file guard as the merged provider (createdoctor.coroutines.SwitchableProvider kind 6)
// reads it: the store's file producer, and the set of active files with its lock (internal to datastore-core).
private val storeClass = Class.forName("androidx.datastore.core.SingleProcessDataStore")

private fun field(name: String) = storeClass.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
val DataStore<*>.a: () -> File get() = field("produceFile").get(this) as () -> File

object ActiveFiles {
    val j: Any get() = field("activeFilesLock").get(null)

    @Suppress("UNCHECKED_CAST")
    val i: MutableSet<String> get() = field("activeFiles").get(null) as MutableSet<String>
}

/*
 * Property delegate that builds a preferences DataStore on the first read, using double-checked
 * locking, and returns that same store on every later read through this delegate instance,
 * whatever Context is passed.
 */
package app.datastore

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope

class PreferenceDataStoreDelegate(
    val name: String,
    val serializer: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile so that a store published inside the lock is seen by the unlocked first check on
     * other threads.
     */
    @Volatile
    var INSTANCE: DataStore<Preferences>? = null

    val lock = Any()

    override fun getValue(
        thisRef: Context,
        property: KProperty<*>,
    ): DataStore<Preferences> {
        return INSTANCE ?: synchronized(lock) {
            // The application context is used for the migrations and the file, so the store does
            // not hold the Context passed in.
            val applicationContext = thisRef.applicationContext
            INSTANCE ?: PreferenceDataStoreFactory.create(
                corruptionHandler = serializer,
                migrations = produceMigrations(applicationContext),
                scope = scope
            ) {
                with(applicationContext) {
                    preferencesDataStoreFile(name)
                }
            }.also {
                INSTANCE = it
            }
        }
    }
}

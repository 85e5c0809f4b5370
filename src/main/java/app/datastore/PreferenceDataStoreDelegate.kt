package app.datastore

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.util2.AppUtils

class PreferenceDataStoreDelegate(
    val name: String,
    val serializer: e4.c_2?,
    val produceMigrations: (Context) -> List<*>,
    val scope: Y9.A_2,
) : ReadOnlyProperty<Context, d0.d_2<*>> {
    @Volatile
    var INSTANCE: d0.d_2<*>? = null

    val lock = Any()

    override fun getValue(
        thisRef: Context,
        property: KProperty<*>,
    ): d0.d_2<*> {
        // Double-checked locking on the volatile INSTANCE, so each delegate builds one store and
        // runs produceMigrations once.
        return INSTANCE ?: synchronized(lock) {
            // The application context outlives the Context passed in, so the store holds no
            // shorter-lived one.
            val applicationContext = thisRef.applicationContext
            INSTANCE ?: AppUtils.createDataStore(
                serializer = serializer,
                migrations = produceMigrations(applicationContext),
                coroutineScope = scope
            ) {
                with(applicationContext) {
                    optionalPreferencesDataStoreFile(name)
                }
            }.also {
                INSTANCE = it
            }
        }
    }
}

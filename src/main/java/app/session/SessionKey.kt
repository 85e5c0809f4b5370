/*
 * Holds the DataStore preferences key for the session id.
 */
package app.session

import androidx.datastore.preferences.core.stringPreferencesKey

/** The preferences key under which the current session id is stored. */
object SessionKey {
    val key = stringPreferencesKey("session_id")
}

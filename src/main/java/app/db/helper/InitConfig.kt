/*
 * Carries the application, an optional tag, a SQLite open callback and two boolean flags.
 */
package app.db.helper

import android.app.Application
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as OpenCallback

class InitConfig (
    val context: Application,
    val tag: String?,
    val callback: OpenCallback,
    val autoDismiss: Boolean,
    val logEnabled: Boolean
)

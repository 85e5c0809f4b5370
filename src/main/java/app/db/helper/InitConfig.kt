package app.db.helper

import android.app.Application
import app.room.support.OpenCallback

/**
 * Holds setup values; every property is read-only once constructed.
 */
class InitConfig (
    val context: Application,
    val tag: String?,
    val callback: OpenCallback,
    val autoDismiss: Boolean,
    val logEnabled: Boolean
)

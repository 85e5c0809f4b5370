/*
 * Lets an AppCompatDelegate run back handling through AppCompatBackBridge.onBackPressed.
 */
package app.zenlarel

import androidx.appcompat.app.AppCompatBackBridge
import androidx.appcompat.app.AppCompatDelegate

fun AppCompatDelegate.handleBackInvoked() {
    AppCompatBackBridge.onBackPressed(this)
}

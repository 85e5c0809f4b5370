package app.zenlarel

import androidx.appcompat.app.AppCompatBackBridge
import androidx.appcompat.app.AppCompatDelegate

fun AppCompatDelegate.handleBackInvoked() {
    AppCompatBackBridge.onBackPressed(this)
}

/** The else kind's target (delegate.OnBackInvokedTarget): the action runs. */
fun Runnable.handleBackPressed() = run()

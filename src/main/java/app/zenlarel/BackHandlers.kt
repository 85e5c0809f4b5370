package app.zenlarel

import androidx.appcompat.app.AppCompatBackBridge
import androidx.appcompat.app.AppCompatDelegate

/** BackInvokedListener kind 0's target: AppCompat's delegate, whose back handling runs on a back gesture. */
typealias BackPressHandler = AppCompatDelegate

fun AppCompatDelegate.handleBackInvoked() {
    AppCompatBackBridge.onBackPressed(this)
}

/** The else kind's target (delegate.OnBackInvokedTarget): the action runs. */
fun Runnable.handleBackPressed() = run()

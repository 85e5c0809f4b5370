/*
 * Adapts three kinds of back-press target to the platform OnBackInvokedCallback, picking the kind
 * by a code.
 */
package app.zenlarel

import android.window.OnBackInvokedCallback
import androidx.appcompat.app.AppCompatDelegate

class BackInvokedListener(
    val target: Any,
    val kind: Int,
) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        // 0 means an AppCompatDelegate, 1 a no-argument function, and any other value a Runnable;
        // a target of the wrong type throws ClassCastException.
        when (kind) {
            0 -> (target as AppCompatDelegate).handleBackInvoked()
            1 -> (target as Function0<*>).invoke()
            else -> (target as Runnable).run()
        }
    }
}

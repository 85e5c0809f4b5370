package app.common.listeners

import android.os.SystemClock
import android.view.View
import app.ui.lifecycle.ViewUtils

class DebouncedClickListener(private val intervalMillis: Long, private val onClick: () -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks arriving within intervalMillis of the last handled one are ignored
        val currentTime = SystemClock.elapsedRealtime()
        // The last-click time lives in ViewUtils, so every instance shares one window.
        if (currentTime - ViewUtils.lastClickTime < intervalMillis) return
        onClick.invoke()
        // Stamped after onClick returns, so the interval counts from the end of the handler.
        ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
    }
}

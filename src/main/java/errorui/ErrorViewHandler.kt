/*
 * Keeps an error panel and a content view mutually exclusive: each flag setter stores its value
 * and then recomputes both visibilities, while the message setter writes straight to the panel.
 */
package errorui

import android.view.View
import app.binding.error.ErrorLayoutBinding

/**
 * The error / empty panel over a screen's content, driven by flags (the survey details and Rx details
 * screens set them from their ui state): either flag shows the panel with [errorMsg] and hides the
 * content; both false hide it again.
 */
class ErrorViewHandler(private val errorUi: ErrorLayoutBinding, private val content: View) {

    var isEmptyContainerVisible = false
        set(value) { field = value; update() }

    var isErrorContainerVisible = false
        set(value) { field = value; update() }

    /**
     * A null message is shown as empty text, clearing any earlier message.
     */
    var errorMsg: String? = null
        set(value) { field = value; errorUi.messageView.text = value.orEmpty() }

    fun showLoading(isLoading: Boolean) {
        // The loading bar ignores both flags, so it can show over visible content.
        errorUi.loadingBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun update() {
        val shown = isEmptyContainerVisible || isErrorContainerVisible
        errorUi.errorGroup.visibility = if (shown) View.VISIBLE else View.GONE
        content.visibility = if (shown) View.GONE else View.VISIBLE
    }
}

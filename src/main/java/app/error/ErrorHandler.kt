package app.error

import app.ui.state.Holder

/** The error panel calls of the invoice collection screen, on its Holder. */
object ErrorHandler {
    /** The panel with [message] whose retry runs [onRetry] (given the retry count). */
    @JvmStatic
    fun showMessageDialog(holder: Holder, message: String, onRetry: Function1<*, *>) =
        Holder.showError(holder, message, onRetry)
}

/** The panel with [message]; its retry just closes it. */
fun Holder.handleError(message: String) = Holder.showError(this, message) { _: Any? -> }

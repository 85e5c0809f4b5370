package app.invoice.events

import app.ui.state.Holder

/**
 * The error panel with [message] whose retry runs [onRetry] (InvoiceDetailsFlowCollector calls it
 * as `errorHandler.showError(message) { ... }`).
 */
internal fun Holder.showError(message: String, onRetry: () -> Unit) =
    Holder.showError(this, message) { _: Any? -> onRetry() }

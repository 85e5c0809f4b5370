/*
 * Lets collectors report errors to a flag-based panel through the same call shape they use for
 * Holder.
 */
package app.orderhistory

import app.ui.state.Holder
import errorui.ErrorViewHandler

// StateCollector kind 1 (survey details): that screen's error panel is an errorui.ErrorViewHandler (flags), not a Holder.
internal fun Holder.Companion.showError(panel: ErrorViewHandler?, message: String, onRetry: Function1<*, *>) {
    // A null panel skips both writes.
    panel?.errorMsg = message
    panel?.isErrorContainerVisible = true
}

internal fun ErrorViewHandler?.showLoading(isLoading: Boolean) {
    this?.showLoading(isLoading)
}

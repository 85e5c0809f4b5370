/*
 * Declares a single-method callback that takes no arguments and returns no result.
 */
package app.territory.net

/** What SearchCallback.handleCancel notifies when its target is cancelled. */
interface CancellationHandler {
    fun onCanceled()
}

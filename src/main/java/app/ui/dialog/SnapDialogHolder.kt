/*
 * Types through which a snapping list's settled adapter position reaches its listener's owner and
 * callback.
 */
package app.ui.dialog

/** The owner of a snap listener (PagingScrollListener kind 4): its listener for the snapped position. */
interface SnapDialogHolder {
    val positionListener: Any?
}

/** Told the adapter position a snapping list settled on. */
fun interface PositionCallback {
    fun onPosition(position: Int)
}

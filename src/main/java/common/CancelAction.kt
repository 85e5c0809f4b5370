/*
 * A no-op callback for a dialog's negative button.
 */
package common

/**
 * The "no" of a confirmation dialog: nothing to do (the dialog closes itself after the callback).
 * [kind] tells the callers apart and selects nothing.
 */
class CancelAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/*
 * One-off event asking the fragment to show its message as a toast.
 */
package app.bradefen

data class ShowToastEvent(val message: String) : BradeFenOrderEvent {
    override fun toString(): String = "ShowToast(message=$message)"
}

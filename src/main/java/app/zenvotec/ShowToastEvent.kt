/*
 * Screen event carrying a message to show as a toast.
 */
package app.zenvotec

data class ShowToastEvent(val message: String) : ScreenEvent {
    override fun toString(): String = "ShowToast(message=$message)"
}

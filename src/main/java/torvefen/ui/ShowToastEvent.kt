/*
 * Event carrying a toast message text, logged as ShowToast(message=...).
 */
package torvefen.ui

data class ShowToastEvent(val message: String): TalbeVelEvent {
    override fun toString() = "ShowToast(message=$message)"
}

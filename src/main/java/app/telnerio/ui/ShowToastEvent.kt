/*
 * An event holding a toast message; its toString prints it as ShowToast.
 */
package app.telnerio.ui

data class ShowToastEvent(val message: String) : ApiCallScope {
    override fun toString(): String = "ShowToast(message=$message)"
}

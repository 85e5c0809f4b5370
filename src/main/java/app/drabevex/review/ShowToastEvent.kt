/*
 * Carries a toast message as a GalteRioUiEffect, printed as ShowToast(message=...).
 */
package app.drabevex.review

data class ShowToastEvent(val message: String) : GalteRioUiEffect {
    override fun toString(): String = "ShowToast(message=$message)"
}

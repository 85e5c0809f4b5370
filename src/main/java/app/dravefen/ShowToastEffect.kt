/*
 * Holds a toast message as a DraveFen UI state, printed as ShowToast(message=...).
 */
package app.dravefen

data class ShowToastEffect(val message: String):DraveFenUiState {
    override fun toString() = "ShowToast(message=$message)"
}

/*
 * Wraps an API error message as a delivery UI state, printed as ApiError(message=...).
 */
package app.deliveryhistory.ui

data class ApiErrorState(val message: String):DeliveryUiState {
    override fun toString() = "ApiError(message=$message)"
}

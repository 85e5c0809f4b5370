/*
 * An error state that carries a message and is delivered as a UiState.
 */
package app.customerupdate

data class ApiError(val message: String) : UiState

/*
 * Holds the message of a failed product fetch as a UI state.
 */
package app.products

data class ApiError(val message: String) : ProductsUiState

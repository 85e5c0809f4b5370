/*
 * Error state carrying a message for the UI to display.
 */
package app.torvefen

data class ApiError(val message: String) : UiState

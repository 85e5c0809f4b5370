/*
 * An error UI state carrying a message; its toString prints it as ApiError.
 */
package app.galterio

data class ApiErrorResult(val message: String) : GalteRioUiState {
    override fun toString(): String = "ApiError(message=$message)"
}

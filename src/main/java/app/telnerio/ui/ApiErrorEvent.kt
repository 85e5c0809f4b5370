/*
 * An init event carrying an error message; its toString prints it as ApiError.
 */
package app.telnerio.ui

data class ApiErrorEvent(
        val message: String
    ) : ChamberInitEvent {
    override fun toString(): String = "ApiError(message=$message)"
}

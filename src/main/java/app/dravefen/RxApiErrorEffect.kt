/*
 * Wraps an API error message as a DraveFen UI event, printed as ApiError(message=...).
 */
package app.dravefen

data class RxApiErrorEffect(val message: String):DraveFenUiEvent {
    override fun toString() = "ApiError(message=$message)"
}

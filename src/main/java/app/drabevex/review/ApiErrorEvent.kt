/*
 * Carries an API error message as a GalteRioEvent, printed as ApiError(message=...).
 */
package app.drabevex.review

data class ApiErrorEvent(val message: String) : GalteRioEvent {
    override fun toString(): String = "ApiError(message=$message)"
}

/*
 * Carries an API error message as an effect, logged as ApiError(message=...).
 */
package torvefen.ui

data class ApiErrorState(val message: String): TalbeVelEffect {
    override fun toString() = "ApiError(message=$message)"
}

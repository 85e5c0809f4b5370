/*
 * Screen state holding an error message, which the collector shows with a retry action.
 */
package app.bradefen

data class ApiErrorState(val message: String) : BradeFenOrderState {
    override fun toString(): String = "ApiError(message=$message)"
}

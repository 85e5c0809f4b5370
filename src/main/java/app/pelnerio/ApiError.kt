/*
 * Error state that carries a failure message as a credit request state.
 */
package app.pelnerio

data class ApiError(
    val message: String
) : CreditRequestState

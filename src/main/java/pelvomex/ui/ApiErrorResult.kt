/*
 * Carries an API error message as a CreditLimitRequestResult, printed as ApiError(message=…).
 */
package pelvomex.ui

data class ApiErrorResult(
    val message: String
) : CreditLimitRequestResult {
    override fun toString(): String = "ApiError(message=$message)"
}

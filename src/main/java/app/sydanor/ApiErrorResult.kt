/*
 * VerificationResult carrying only a message, printed as ApiError(message=...).
 */
package app.sydanor

data class ApiErrorResult(val message: String) : VerificationResult {
    override fun toString(): String {
        return "ApiError(message=$message)"
    }
}

/*
 * ApiResult holding a failure message, printed as ApiError(message=...).
 */
package app.creditlimit

data class ApiErrorResult(
    val message: String
) : ApiResult {
    override fun toString(): String = "ApiError(message=$message)"
}

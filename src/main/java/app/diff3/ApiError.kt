/*
 * Failure result holding a message that the collector shows in an error dialog.
 */
package app.diff3

data class ApiError(val message: String) : ApiResult2

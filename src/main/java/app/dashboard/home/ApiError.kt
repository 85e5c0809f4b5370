/*
 * Failure result carrying a message the home collector passes to its error handler.
 */
package app.dashboard.home

data class ApiError(val message: String) : ApiResult2

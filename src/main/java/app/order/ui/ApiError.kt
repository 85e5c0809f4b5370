/*
 * ApiError is an ApiState that holds only an error message string.
 */
package app.order.ui

internal data class ApiError(internal val message: String) : ApiState

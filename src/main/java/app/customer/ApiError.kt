/*
 * CustomerUiError carrying one message string; instances with the same message are equal.
 */
package app.customer

internal data class ApiError(val message: String) : CustomerUiError

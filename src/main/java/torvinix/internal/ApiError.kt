/*
 * Error outcome of ReviewReturnsResult, carrying a message.
 */
package torvinix.internal

internal data class ApiError(val message: String) : ReviewReturnsResult

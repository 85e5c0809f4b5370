/*
 * An error result carrying its message text, one kind of CustomerResult.
 */
package app.customer.list

data class ApiError(val message: String) : CustomerResult

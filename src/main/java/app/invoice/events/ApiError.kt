/*
 * ApiMapper result carrying an error message string.
 */
package app.invoice.events

data class ApiError(val message: String) : ApiMapper

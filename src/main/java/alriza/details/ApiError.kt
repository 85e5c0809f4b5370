/*
 * Carries a single error message string as an immutable value.
 */
package alriza.details

data class ApiError(val message: String)

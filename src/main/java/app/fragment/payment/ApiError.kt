/*
 * Search state case carrying an error message for CustomerSearchState.
 */
package app.fragment.payment

data class ApiError(val message: String) : CustomerSearchState

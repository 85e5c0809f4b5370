/*
 * Return state that carries only a message string describing an error.
 */
package returndetails.ui

data class ApiError(val message: String) : ReturnState

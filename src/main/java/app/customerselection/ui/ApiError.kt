/*
 * A SelectionState that carries an error message for display.
 */
package app.customerselection.ui

data class ApiError(val message: String) : SelectionState

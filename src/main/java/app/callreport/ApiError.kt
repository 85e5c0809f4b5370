/*
 * Error result that carries a message for the fragment to display.
 */
package app.callreport

data class ApiError(val message: String) : AlriZaResult

/*
 * Event that carries an API failure message as a SalesTargetEvent.
 */
package app.listeners

data class ApiError(val message: String) : SalesTargetEvent

/*
 * An effect that carries an error message, which the collector shows with a retry.
 */
package app.quatenex

data class ApiError(val message: String) : AdvisorListEffect

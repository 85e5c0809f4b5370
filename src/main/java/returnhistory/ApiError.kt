/*
 * Return-history state that carries the message of a failed API result.
 */
package returnhistory

data class ApiError(val message: String) : ReturnHistoryState

/*
 * Error state carrying a message, one variant of OrderHistoryState.
 */
package app.orderhistory

data class ApiError(val message: String) : OrderHistoryState

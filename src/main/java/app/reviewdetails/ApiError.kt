/*
 * Failure outcome of loading order details, carrying the message shown to the user.
 */
package app.reviewdetails

data class ApiError(val message: String) : ReviewOrderResult

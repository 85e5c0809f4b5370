/*
 * Review action that identifies, by its id, the order whose verification is cancelled.
 */
package app.reviewdetails

data class CancelVerificationOrder(
    val orderId: String,
) : ReviewOrderAction

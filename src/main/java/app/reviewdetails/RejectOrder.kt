/*
 * Review action that identifies, by its id, the order to reject.
 */
package app.reviewdetails

data class RejectOrder(
    val orderId: String,
) : ReviewOrderAction

/*
 * Review action that asks for the details of the order with this id.
 */
package app.reviewdetails

data class FetchOrderDetails(
    val orderId: String,
) : ReviewOrderAction

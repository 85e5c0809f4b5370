/*
 * An OrderDetailsEvent that carries only the id of the order it targets.
 */
package orderdetails

data class CancelOrder(
    val orderId: String,
) : OrderDetailsEvent

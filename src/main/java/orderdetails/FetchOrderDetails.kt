/*
 * An OrderDetailsEvent that carries the order id whose details it concerns.
 */
package orderdetails

data class FetchOrderDetails(
    val orderId: String
) : OrderDetailsEvent

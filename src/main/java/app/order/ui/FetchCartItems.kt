/*
 * A PlaceOrderAction that asks for the cart items of one customer and sbuId.
 */
package app.order.ui

internal data class FetchCartItems(val customerId: String, val sbuId: String) : PlaceOrderAction

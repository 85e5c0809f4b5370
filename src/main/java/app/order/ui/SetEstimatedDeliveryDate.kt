/*
 * A PlaceOrderEvent that carries one estimated delivery date as a plain string.
 */
package app.order.ui

internal data class SetEstimatedDeliveryDate(val date: String) : PlaceOrderEvent

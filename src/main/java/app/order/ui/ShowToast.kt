/*
 * A PlaceOrderEvent that carries a message; OrderResultCollector sends one on success and one on
 * error.
 */
package app.order.ui

internal data class ShowToast(val message: String) : PlaceOrderEvent

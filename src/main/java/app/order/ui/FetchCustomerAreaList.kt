/*
 * A PlaceOrderAction that asks for the area list of one customer, given by customerId.
 */
package app.order.ui

internal data class FetchCustomerAreaList(val customerId: String) : PlaceOrderAction

/*
 * A PlaceOrderAction that asks for estimated delivery dates for the area given by areaId.
 */
package app.order.ui

internal data class FetchEstimatedDeliveryDates(val areaId: String) : PlaceOrderAction

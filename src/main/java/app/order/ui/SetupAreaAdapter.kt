/*
 * A PlaceOrderEvent that carries the list of customer area entities for the area adapter.
 */
package app.order.ui

internal data class SetupAreaAdapter(val areaList: List<com.jallatro.entity.helper.CustomerAreaApiEntity>) : PlaceOrderEvent

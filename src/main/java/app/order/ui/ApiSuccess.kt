/*
 * ApiSuccess is an ApiState that holds a product list whose element type is left open.
 */
package app.order.ui

internal data class ApiSuccess(internal val products: ArrayList<*>) : ApiState

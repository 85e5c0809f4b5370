/*
 * Bundles OrderDetails, a list of OrderStatusHistory entries, current_advance and current_due
 * amounts, a message and a response_code; all are nullable, so an absent list differs from an
 * empty one.
 */
package com.jallatro.apiresponse.order

data class OrderDetailsApiResponse(
    val current_advance: Double?,
    val current_due: Double?,
    val message: String?,
    val order: OrderDetails?,
    val order_status: List<OrderStatusHistory>?,
    val response_code: Int?
)

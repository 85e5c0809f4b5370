/*
 * Groups the order details, the advance and due amounts, and the status history into one
 * Serializable object, so the nested types must be serializable too.
 */
package com.jallatro.entity.order

import java.io.Serializable

data class RegularOrderDetailsApiEntity(
    val currentAdvance: Double,
    val currentDue: Double,
    val orderDetails: OrderDetails,
    val orderStatus: List<OrderStatusHistory>
):Serializable

/*
 * Bundles three string identifiers, compared together by the generated data-class equality.
 */
package com.jallatro.entity.order

data class CustomerPendingOrderApiEntity(
    val orderId: String,
    val orderNo: String,
    val customerId: String
)

/*
 * Holds the single message string carried by an order-cancel response.
 */
package com.jallatro.entity.order

data class CancelOrderApiEntity(
    val message: String
)

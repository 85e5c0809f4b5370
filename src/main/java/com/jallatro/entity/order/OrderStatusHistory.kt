/*
 * Holds one change of an order's status: when it happened, the new status and who made it, all as
 * strings.
 */
package com.jallatro.entity.order

import java.io.Serializable

data class OrderStatusHistory(
    val dateTime: String,
    val status: String,
    val userId: String,
    val userName: String
):Serializable

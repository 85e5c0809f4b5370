/*
 * Holds one order awaiting review as a data class: every field is a String except the Double net
 * total and the selection flag.
 */
package com.jallatro.entity.order

/**
 * isSelected is the only var and defaults to false, so it can change in place; it still counts in
 * equals and hashCode.
 */
data class RegularOrderPendingForReviewApiEntiy(
    val creditFlag: String,
    val customerAddress: String,
    val customerId: String,
    val customerName: String,
    val deliveryAddress: String,
    val deliveryFlag: String,
    val displayCode: String,
    val invoiceId: String,
    val invStatus: String,
    val netTotal: Double,
    val offerAccept: String,
    val orderDate: String,
    val orderId: String,
    val orderNo: String,
    val searchKey: String,
    val splitShare: String,
    val srName: String,
    val status: String,
    val statusCode: String,
    val territoryCode: String,
    val userName: String,
    var isSelected: Boolean = false
)

/*
 * Holds one flat summary row of an order. Every field is a String except totalBill, which is a
 * Double. The class is not Serializable.
 */
package com.jallatro.entity.order

/**
 * Flags, codes and statuses are kept as raw strings without defaults or checks, so every
 * constructor argument must be given.
 */
data class RegularOrderHistoryApiEntity(
    val creditFlag: String,
    val customerAddress: String,
    val customerId: String,
    val customerName: String,
    val deliveredBy: String,
    val deliveryAddress: String,
    val deliveryFlag: String,
    val displayCode: String,
    val invoiceId: String,
    val invoiceStatus: String,
    val offerAccept: String,
    val orderDate: String,
    val orderId: String,
    val orderNo: String,
    val orderType: String,
    val searchKey: String,
    val soShareSplit: String,
    val srName: String,
    val status: String,
    val statusCode: String,
    val territoryCode: String,
    val totalBill: Double
)

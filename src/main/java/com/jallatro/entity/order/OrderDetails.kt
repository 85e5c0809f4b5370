/*
 * Holds one order's header data (customer, delivery, dates, status, totals, discounts and VAT)
 * together with its list of line items, as a single immutable value that can be written through
 * Java serialization.
 */
package com.jallatro.entity.order

import java.io.Serializable

/**
 * The generated equals, hashCode and copy use every constructor property, including the item list.
 * Java serialization also writes that list, so each element must itself be serializable or writing
 * fails with NotSerializableException.
 */
data class OrderDetails(
    val advance: Double,
    val areaName: String,
    val cashDue: Double,
    val cashTotal: Double,
    val createdAt: String,
    val creditTotal: Double,
    val customerId: String,
    val customerType: String,
    val deliveryAddress: String,
    val estDeliveryDate: String,
    val extraDiscount: Double,
    val grossTotal: Double,
    val grossTp: Double,
    val orderId: String,
    val invoiceId: String,
    val netPayable: Double,
    val netTotal: Double,
    val orderDate: String,
    val orderItemsDetails: List<OrderItemsDetails>,
    val orderNo: String,
    val orderNote: String,
    val orderStatus: String,
    val orderType: String,
    val originalTotal: Double,
    val phone: String,
    val customerName: String,
    val orderStatusFullForm: String,
    val customerPhoto: String,
    val creditFlag: String,
    val sbuId: String,
    val searchKey: String,
    val specialDiscountAmt: Double,
    val specialDiscountPct: Double,
    val submitDate: String,
    val territoryId: String,
    val verifiedBy: String,
    val approvedBy: String,
    val totalDiscountAmount: Double,
    val totalVat: Double
): Serializable

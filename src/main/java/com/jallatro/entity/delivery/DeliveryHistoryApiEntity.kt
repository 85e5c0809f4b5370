/*
 * Holds one delivery history record as immutable values, grouping customer, invoice amounts,
 * delivery details and territory fields in a single object.
 */
package com.jallatro.entity.delivery

/**
 * As a data class, its equals, hashCode, copy and toString cover all 26 properties, none of which
 * is nullable; the flags stay strings while isCashDue is a Boolean.
 */
data class DeliveryHistoryApiEntity(
    val areaName: String,
    val creditFlag: String,
    val customerAddress: String,
    val customerEmail: String,
    val customerId: String,
    val customerPhone: String,
    val customerPhoto: String,
    val deliveredBy: String,
    val deliveryAddress: String,
    val deliveryDate: String,
    val deliveryFlag: String,
    val displayCode: String,
    val displayName: String,
    val dueAmt: Double,
    val invoiceAit: Double,
    val invoiceDate: String,
    val invoiceId: String,
    val invoiceNo: String,
    val invoiceStatus: String,
    val invoiceTotal: Double,
    val mioName: String,
    val searchKey: String,
    val territoryCode: String,
    val territoryId: String,
    val vatChallanFlag: String,
    val isCashDue: Boolean
)

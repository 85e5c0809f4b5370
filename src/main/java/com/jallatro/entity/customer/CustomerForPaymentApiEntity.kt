/*
 * Holds one customer's contact details, area identifiers, flag strings and Double money amounts
 * such as credit limit, advance and dues.
 */
package com.jallatro.entity.customer

/**
 * Not a data class, so equals compares identity and toString uses the default.
 */
class CustomerForPaymentApiEntity(
    val address: String,
    val areaDisplayCode: String,
    val areaName: String,
    val cashDue: Double,
    val creditFlag: String,
    val creditLimit: Double,
    val currentAdvance: Double,
    val currentDue: Double,
    val customerCode: String,
    val customerId: String,
    val customerName: String,
    val customerType: String,
    val displayCode: String,
    val email: String,
    val paymentMode: String,
    val phone: String,
    val photo: String,
    val salesAreaId: String,
    val sbuId: String,
    val searchKeywords: String,
    val status: String,
    val totalDueAit: Double,
    val vatChallanFlag: String,
)

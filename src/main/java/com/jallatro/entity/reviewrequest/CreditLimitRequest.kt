/*
 * Immutable record of one credit limit request and the element type of
 * CreditLimitRequestApiEntity's list; only creditLimit and maxInvAmt are numbers, and every other
 * value is kept as a string.
 */
package com.jallatro.entity.reviewrequest

data class CreditLimitRequest(
    val address: String,
    val aitDays: String,
    val appliedAt: String,
    val approvedDiscPct: String,
    val approvedLimit: String,
    val creditLimit: Double,
    val customerName: String,
    val duration: String,
    val id: String,
    val invScope: String,
    val maxInvAmt: Double,
    val notifyPct: String,
    val paymentMode: String,
    val startDate: String,
    val validUpto: String
)

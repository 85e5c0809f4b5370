/*
 * Describes one credit limit request with the same fields as CreditLimitRequest, except that
 * approvedLimit is a Double, maxInvAmt is a String and startDate is named startDt.
 */
package com.jallatro.entity.reviewrequest

data class CreditLimitRequestDetailsApiEntity(
    val address: String,
    val aitDays: String,
    val appliedAt: String,
    val approvedDiscPct: String,
    val approvedLimit: Double,
    val creditLimit: Double,
    val customerName: String,
    val duration: String,
    val id: String,
    val invScope: String,
    val maxInvAmt: String,
    val notifyPct: String,
    val paymentMode: String,
    val startDt: String,
    val validUpto: String
)

/*
 * A customer's credit-limit record for one sales area; all fields except the product count and
 * sales area are plain strings.
 */
package com.jallatro.entity.customer

data class CustomerCreditLimit(
    val cclId: String,
    val clProdCount: Int,
    val salesArea: SalesArea,
    val creditLimit: String,
    val creditLimitId: String,
    val appliedDiscPct: String,
    val validUpTo: String,
    val duration: String,
    val haveProdLimit: String,
    val paymentMode: String,
    val notifyPct: String,
    val appliedAt: String
)

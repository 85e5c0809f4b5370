/*
 * Flat record of one returned invoice, with every field, date included, held as a string.
 */
package com.jallatro.entity.returns

/**
 * Generated equality compares all thirteen strings.
 */
data class ReturnOrderHistoryApiEntity(
    val returnInvoiceId: String,
    val customerId: String,
    val displayName: String,
    val address: String,
    val displayCode: String,
    val phone: String,
    val returnInvNo: String,
    val returnReason: String,
    val returnDate: String,
    val displayValue: String,
    val sbuId: String,
    val verify1By: String,
    val name: String
)

/*
 * Holds one pending return order's header fields as plain strings, including customer details,
 * invoice number, reason, date and sbuId.
 */
package com.jallatro.entity.returns

/**
 * Every field is a read-only val, and returnDate is kept as an unparsed string.
 */
data class PendingReturnOrderApiEntity(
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
    val sbuId: String
)

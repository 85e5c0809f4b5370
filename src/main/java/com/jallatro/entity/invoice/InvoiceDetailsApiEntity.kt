/*
 * Holds an invoice details response with due and advance amounts, payment mode, and invoice and
 * order status lists.
 */
package com.jallatro.entity.invoice

data class InvoiceDetailsApiEntity(
    val cashDueAmount: Double,
    val currentAdvance: Double,
    val currentDue: Double,
    val invoiceStatus: List<InvoiceStatus>,
    val invoiceDetails: InvoiceDetails,
    val orderStatus: List<InvoiceStatus>,
    val paymentMode: String,
    val vatChallanFlag: String,
)

/*
 * Models the invoice details response: a response code and message, the Invoice, status lists,
 * payment mode and amount fields.
 */
package com.jallatro.apiresponse.invoice

/**
 * All ten properties are nullable and have no defaults.
 */
data class InvoiceDetailsApiResponse(
    val cash_due_amt: Double?,
    val current_advance: Double?,
    val current_due: Double?,
    val inv_status: List<InvStatus>?,
    val invoice: Invoice?,
    val message: String?,
    val order_status: List<OrderStatus>?,
    val payment_mode: String?,
    val response_code: Int?,
    val vat_challan_flag: String?
)

/*
 * Pairs a message with a numeric response code, and both may be null.
 */
package com.jallatro.apiresponse.invoice

data class DeliveryInvoiceApiResponse(
    val message: String?,
    val response_code: Int?
)

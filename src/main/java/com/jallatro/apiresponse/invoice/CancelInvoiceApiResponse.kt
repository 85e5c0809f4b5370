/*
 * Pairs a message text with a numeric response code, and either may be null.
 */
package com.jallatro.apiresponse.invoice

data class CancelInvoiceApiResponse(
    val message: String?,
    val response_code: Int?
)

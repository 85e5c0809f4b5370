/*
 * Bundles a message, a code, invoice details and a list of status entries, each possibly null.
 */
package com.jallatro.apiresponse.returns

data class ReturnOrderDetailsApiResponse(
    val message: String?,
    val response_code: Int?,
    val return_inv_info: ReturnInvoiceDetails?,
    val return_inv_status: List<ReturnOrderStatus>?
)

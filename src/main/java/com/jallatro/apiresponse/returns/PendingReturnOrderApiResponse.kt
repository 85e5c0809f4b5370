/*
 * Wraps a message, a numeric response code and an optional list of return invoices.
 */
package com.jallatro.apiresponse.returns

data class PendingReturnOrderApiResponse(
    val message: String?,
    val response_code: Int?,
    val return_inv_list: List<ReturnInv>?
)

/*
 * Carries a verify response's message and response code; either may be null.
 */
package com.jallatro.apiresponse.returns

data class ReturnOrderVerifyApiResponse(
    val message: String?,
    val response_code: Int?
)

/*
 * Carries a single nullable CreditLimitReqDetail alongside a message and a response code, each of
 * which may be null.
 */
package com.jallatro.apiresponse.reviewrequest

data class CreditLimitRequestDetailsApiResponse(
    val credit_limit_req_detail: CreditLimitReqDetail?,
    val message: String?,
    val response_code: Int?
)

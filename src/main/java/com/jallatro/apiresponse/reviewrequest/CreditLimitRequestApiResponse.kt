/*
 * Pairs a nullable list of CreditLimitRequest with a message and an integer response code, all
 * nullable.
 */
package com.jallatro.apiresponse.reviewrequest

data class CreditLimitRequestApiResponse(
    val credit_limit_req_list: List<CreditLimitRequest>?,
    val message: String?,
    val response_code: Int?
)

/*
 * Holds the nullable message and response code returned when a credit-limit request is rejected.
 */
package com.jallatro.apiresponse.reviewrequest

data class RejectCreditLimitRequestApiResponse(
    val message: String?,
    val response_code: Int?
)

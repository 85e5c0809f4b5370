/*
 * Holds the nullable message and response code returned after verifying a credit-limit request.
 */
package com.jallatro.apiresponse.reviewrequest

data class VerifyCreditLimitRequestApiResponse(
    val message: String?,
    val response_code: Int?
)

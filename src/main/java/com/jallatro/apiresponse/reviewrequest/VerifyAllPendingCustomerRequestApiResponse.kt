/*
 * Holds the nullable message and response code returned after verifying all pending customers.
 */
package com.jallatro.apiresponse.reviewrequest

data class VerifyAllPendingCustomerRequestApiResponse(
    val message: String?,
    val response_code: Int?
)

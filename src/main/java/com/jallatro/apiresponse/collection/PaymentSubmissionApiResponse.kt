/*
 * Carries only a nullable message and Int response code, with no payload.
 */
package com.jallatro.apiresponse.collection

data class PaymentSubmissionApiResponse(
    val message: String?,
    val response_code: Int?
)

/*
 * Carries only a nullable message and response code, the same shape as CreateCustomerApiResponse.
 */
package com.jallatro.apiresponse.customer

data class VeldeTorApiResponse(
    val message: String?,
    val response_code: Int?
)

/*
 * Carries the message and response code from creating a customer, and both may be null.
 */
package com.jallatro.apiresponse.customer

data class CreateCustomerApiResponse(
    val message: String?,
    val response_code: Int?
)

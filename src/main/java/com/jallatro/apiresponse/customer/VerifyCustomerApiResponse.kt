/*
 * Holds a response code and a message, both strings that may be null.
 */
package com.jallatro.apiresponse.customer

data class VerifyCustomerApiResponse(
    val response_code:String?,
    val message:String?
)

package com.jallatro.apiresponse.customer

/**
 * Has the same shape as PelneRioApiResponse: a message plus an Int response_code.
 */
data class EditCustomerApiResponse(
    val message: String?,
    val response_code: Int?
)

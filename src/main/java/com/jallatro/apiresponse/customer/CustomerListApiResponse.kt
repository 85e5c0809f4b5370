/*
 * Carries a count, a customer list, a message and a String response_code, all nullable.
 */
package com.jallatro.apiresponse.customer

data class CustomerListApiResponse(
    val count: Int?,
    val customer_list: List<CustomerDetails>?,
    val message: String?,
    val response_code: String?
)

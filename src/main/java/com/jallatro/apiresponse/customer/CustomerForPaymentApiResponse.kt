/*
 * Wraps a customer list with its count, message and response code, each nullable.
 */
package com.jallatro.apiresponse.customer

data class CustomerForPaymentApiResponse(
    val count: Int?,
    val customer_list: List<Customer>?,
    val message: String?,
    val response_code: Int?
)

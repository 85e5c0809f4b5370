/*
 * Wraps a nullable list of CustomerType entries with a message and an Int response_code.
 */
package com.jallatro.apiresponse.customer

data class CustomerTypeApiResponse(
    val customer_types: List<CustomerType>?,
    val message: String?,
    val response_code: Int?
)

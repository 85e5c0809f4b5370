/*
 * Pairs one customer profile with its credit limit list, a message and an Int response_code.
 */
package com.jallatro.apiresponse.customer

data class CustomerProfileApiResponse(
    val customer_credit_limit_all: List<CustomerCreditLimit>?,
    val customer_profile: CustomerProfile?,
    val message: String?,
    val response_code: Int?
)

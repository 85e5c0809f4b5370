/*
 * Wraps a nullable customer list with its count, message and response code.
 */
package com.jallatro.apiresponse.customer

data class CustomerBySrApiResponse(

        val count: Int?,
        val customer_list: List<CustomerDetailsInfo>?,
        val message: String?,
        val response_code: Int?
    )

/*
 * Returns District entries, each with nested Thana children, under customer_info, plus a message
 * and a code.
 */
package com.jallatro.apiresponse.customer

data class FetchCityApiResponse(
    val customer_info: List<District>?,
    val message: String?,
    val response_code: Int?
)

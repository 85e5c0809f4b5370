/*
 * Wraps an OrderHistory list with a message, response code and total count, each nullable.
 */
package com.jallatro.apiresponse.order

data class OrderHistoryApiResponse(
    val message: String?,
    val order_list: List<OrderHistory>?,
    val response_code: Int?,
    val total_count:Int?
)

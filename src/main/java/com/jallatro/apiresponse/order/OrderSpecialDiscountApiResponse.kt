/*
 * Pairs a nullable DiscountData payload with a message and response code.
 */
package com.jallatro.apiresponse.order

data class OrderSpecialDiscountApiResponse(
    val discount_data: DiscountData?,
    val message: String?,
    val response_code: Int?
)

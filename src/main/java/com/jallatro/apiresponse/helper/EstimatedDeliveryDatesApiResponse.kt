/*
 * Holds upcoming delivery dates as plain strings, with message and response code.
 */
package com.jallatro.apiresponse.helper

data class EstimatedDeliveryDatesApiResponse(
    val message: String?,
    val response_code: Int?,
    val upcomming_delivery_date: List<String>?
)

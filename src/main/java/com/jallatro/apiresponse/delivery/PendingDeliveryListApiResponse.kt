/*
 * Pairs a nullable Invoice list with message, response code and count.
 */
package com.jallatro.apiresponse.delivery

data class PendingDeliveryListApiResponse(
    val invoice_list: List<Invoice>?,
    val message: String?,
    val response_code: Int?,
    val total_count: Int?
)

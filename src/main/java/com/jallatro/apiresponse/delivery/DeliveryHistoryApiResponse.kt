/*
 * Wraps a nullable list of delivery history records with message, code and count fields.
 */
package com.jallatro.apiresponse.delivery

data class DeliveryHistoryApiResponse(
    val invoice_list: List<DeliveryHistory>?,
    val message: String?,
    val response_code: Int?,
    val total_count: Int?
)

/*
 * Bundles a nullable list of order rows with message, code and count.
 */
package com.jallatro.apiresponse.order

data class PendingReviewOrderApiResponse(
    val message: String?,
    val order_list: List<PendingReviewOrder>?,
    val response_code: Int?,
    val total_count: Int?
)

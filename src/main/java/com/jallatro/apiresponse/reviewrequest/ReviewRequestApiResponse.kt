/*
 * Holds a nullable response code and message, plus four nullable integer values tied to the
 * pending request lists.
 */
package com.jallatro.apiresponse.reviewrequest

data class ReviewRequestApiResponse(
    val response_code: Int?,
    val message: String?,
    val credit_limit_req_list: Int?,
    val customer_update_pending_list: Int?,
    val pending_customer_list: Int?,
    val pending_release_list: Int?
)

/*
 * Pairs a list of pending customer updates with a message and response code.
 */
package com.jallatro.apiresponse.reviewrequest

/**
 * The list and each entry may be null.
 */
data class CustomerUpdateRequestApiResponse(
    val customer_update_pending_list: List<CustomerUpdatePending?>?,
    val message: String?,
    val response_code: Int?
)

/*
 * Pairs a list of pending releases with a message and response code.
 */
package com.jallatro.apiresponse.reviewrequest

/**
 * The list and each entry may be null.
 */
data class PelneRioRequestApiResponse(
    val message: String?,
    val pending_release_list: List<PendingRelease?>?,
    val response_code: Int?
)

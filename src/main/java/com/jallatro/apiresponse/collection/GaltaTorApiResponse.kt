/*
 * Wraps a nullable list of Collection entries with a message, a response code and a total count.
 */
package com.jallatro.apiresponse.collection

data class GaltaTorApiResponse(
    val collection: List<Collection>?,
    val message: String?,
    val response_code: Int?,
    val total_count: Int?
)

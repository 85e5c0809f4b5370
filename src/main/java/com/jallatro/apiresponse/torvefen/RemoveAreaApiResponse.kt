/*
 * Carries a remove-area reply: a message plus a response_code kept as a nullable String.
 */
package com.jallatro.apiresponse.torvefen

data class RemoveAreaApiResponse(
    val message: String?,
    val response_code: String?
)

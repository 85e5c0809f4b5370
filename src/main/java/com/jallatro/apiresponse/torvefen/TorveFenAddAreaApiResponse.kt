/*
 * Carries a message and response code, each of which may be null.
 */
package com.jallatro.apiresponse.torvefen

data class TorveFenAddAreaApiResponse(
    val message: String?,
    val response_code: String?
)

/*
 * Carries a login result: numeric code, message, status, token and session id.
 */
package com.jallatro.apiresponse.credential

data class LoginApiResponse(
    val code: Int?,
    val message: String?,
    val status: String?,
    val token: String?,
    val session_id: String?
)

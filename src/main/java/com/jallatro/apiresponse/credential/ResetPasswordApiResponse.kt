/*
 * Reply to a password reset: a nullable response code kept as a string, plus a message.
 */
package com.jallatro.apiresponse.credential

data class ResetPasswordApiResponse(
    val response_code: String?,
    val message: String?
)

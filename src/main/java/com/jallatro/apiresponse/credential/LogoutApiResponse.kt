/*
 * Carries a logout result, where data is a plain nullable String.
 */
package com.jallatro.apiresponse.credential

data class LogoutApiResponse(
    val message: String?,
    val code: Int?,
    val data: String?,
    val status: String?
)

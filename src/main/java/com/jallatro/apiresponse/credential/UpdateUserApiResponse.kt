/*
 * Reply to a user update; unlike the password reset reply, response_code here is an Int.
 */
package com.jallatro.apiresponse.credential

data class UpdateUserApiResponse(
    val message: String?,
    val response_code: Int?
)

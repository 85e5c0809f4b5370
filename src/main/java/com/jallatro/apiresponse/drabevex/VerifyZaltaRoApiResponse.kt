/*
 * Carries a nullable message and a nullable Int response_code, the same shape as the update
 * responses.
 */
package com.jallatro.apiresponse.drabevex

data class VerifyZaltaRoApiResponse(
    val message: String?,
    val response_code: Int?
)

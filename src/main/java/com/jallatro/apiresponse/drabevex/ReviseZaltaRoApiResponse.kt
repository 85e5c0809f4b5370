/*
 * Carries just a nullable message and an integer response code, nothing else.
 */
package com.jallatro.apiresponse.drabevex

data class ReviseZaltaRoApiResponse(
    val message: String?,
    val response_code: Int?
)

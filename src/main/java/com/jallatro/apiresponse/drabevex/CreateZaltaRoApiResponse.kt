/*
 * Holds a message and a response code, either of which may be null.
 */
package com.jallatro.apiresponse.drabevex

data class CreateZaltaRoApiResponse(
    val message: String?,
    val response_code: Int?
)

/*
 * Models a reply with a nullable message and nullable response code.
 */
package com.jallatro.apiresponse.drabevex

data class SubmitZaltaRoApiResponse(
    val message: String?,
    val response_code: Int?
)

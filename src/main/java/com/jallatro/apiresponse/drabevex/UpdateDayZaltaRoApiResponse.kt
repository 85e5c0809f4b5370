/*
 * Pairs a nullable message with a nullable Int response_code, unlike the String codes in
 * ZaltaRoApiResponse.
 */
package com.jallatro.apiresponse.drabevex

data class UpdateDayZaltaRoApiResponse(
    val message: String?,
    val response_code: Int?
)

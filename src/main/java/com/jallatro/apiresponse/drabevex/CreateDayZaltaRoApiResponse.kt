package com.jallatro.apiresponse.drabevex

/**
 * Same shape as CreateZaltaRoApiResponse; both fields are nullable, so check them.
 */
data class CreateDayZaltaRoApiResponse(
    val message: String?,
    val response_code: Int?
)

package com.jallatro.apiresponse.drabevex

/**
 * This has the same shape as UpdateDayZaltaRoApiResponse; response_code is a nullable Int.
 */
data class UpdateReviewDayZaltaRoApiResponse(
    val message: String?,
    val response_code: Int?
)

/*
 * Carries only a nullable message and an integer response code, with no other payload.
 */
package com.jallatro.apiresponse.drabevex

data class RemoveReviewTourDayPlanApiResponse(
    val message: String?,
    val response_code: Int?
)

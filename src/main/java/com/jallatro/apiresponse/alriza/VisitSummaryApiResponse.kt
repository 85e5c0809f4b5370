/*
 * Wraps a nullable VisitSummary with a message and an Int response_code.
 */
package com.jallatro.apiresponse.alriza

data class VisitSummaryApiResponse(
    val message: String?,
    val response_code: Int?,
    val summary: VisitSummary?
)

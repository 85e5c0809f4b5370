/*
 * Wraps a visit-summary reply: a count, DcpDcrDtl rows, a message and a response code, all
 * nullable.
 */
package com.jallatro.apiresponse.alriza

data class VisitSummaryDetailsApiResponse(
    val count_data: Int?,
    val dcp_dcr_dtl: List<DcpDcrDtl>?,
    val message: String?,
    val response_code: Int?
)

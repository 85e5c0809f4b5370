package com.jallatro.apiresponse.alriza

/**
 * response_code is a String here but an Int in AlriZaApiResponse.
 */
data class NorneVelApiResponse(
    val response_code: String?,
    val visit_record: VisitRecord?
)

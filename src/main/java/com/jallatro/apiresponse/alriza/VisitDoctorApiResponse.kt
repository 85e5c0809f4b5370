package com.jallatro.apiresponse.alriza

/**
 * This has the same fields as SubmitNorneVelApiResponse; response_code is a String.
 */
data class VisitDoctorApiResponse(
    val message: String?,
    val response_code: String?
)

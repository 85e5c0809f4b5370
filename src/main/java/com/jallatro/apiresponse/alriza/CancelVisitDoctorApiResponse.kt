/*
 * Carries a nullable message and response code, with the code stored as a String.
 */
package com.jallatro.apiresponse.alriza

data class CancelVisitDoctorApiResponse(
    val message: String?,
    val response_code: String?
)

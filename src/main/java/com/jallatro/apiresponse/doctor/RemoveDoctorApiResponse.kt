package com.jallatro.apiresponse.doctor

/**
 * Both fields are nullable, so check response_code for null before comparing it.
 */
data class RemoveDoctorApiResponse(
    val message: String?,
    val response_code: Int?
)

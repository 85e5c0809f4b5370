package com.jallatro.apiresponse.doctor

/**
 * Both fields are nullable; callers must handle a null response_code explicitly.
 */
data class UpdateDoctorApiResponse(
    val message: String?,
    val response_code: Int?
)

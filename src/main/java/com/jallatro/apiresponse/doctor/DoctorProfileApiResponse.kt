/*
 * Wraps a single nullable AdvisorProfile together with a message and a response code.
 */
package com.jallatro.apiresponse.doctor

data class DoctorProfileApiResponse(
    val advisor_profile_data: AdvisorProfile?,
    val message: String?,
    val response_code: Int?
)

/*
 * Carries only a nullable message and a nullable integer response code.
 */
package com.jallatro.apiresponse.doctor

data class CreateDoctorApiResponse(
    val message: String?,
    val response_code: Int?
)

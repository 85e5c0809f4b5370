/*
 * Carries a message and a response code, here typed as a nullable String.
 */
package com.jallatro.apiresponse.torvefen

data class DeleteDoctorApiResponse(
    val message: String?,
    val response_code: String?
)

/*
 * Holds a reply's message and response code, each of which may be null.
 */
package com.jallatro.apiresponse.torvefen

data class AddDoctorApiResponse(
    val message: String?,
    val response_code: String?
)

/*
 * Has the same two nullable fields as CancelVisitDoctorApiResponse: a message and a String
 * response code.
 */
package com.jallatro.apiresponse.alriza

data class ChangeDoctorApiResponse(
    val message: String?,
    val response_code: String?
)

/*
 * Wraps a nullable list of ElementName entries together with a message and a response code.
 */
package com.jallatro.apiresponse.doctor

data class DoctorGradeTypeApiResponse(
    val element_name: List<ElementName>?,
    val message: String?,
    val response_code: Int?
)

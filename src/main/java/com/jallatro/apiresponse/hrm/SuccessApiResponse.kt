/*
 * Carries a nullable message and numeric response code.
 */
package com.jallatro.apiresponse.hrm

data class SuccessApiResponse(
    val message: String?,
    val response_code: Int?
)

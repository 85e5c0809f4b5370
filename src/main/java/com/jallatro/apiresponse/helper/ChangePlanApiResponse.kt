/*
 * Holds a nullable message and response code, the code typed as String.
 */
package com.jallatro.apiresponse.helper

data class ChangePlanApiResponse(
    val message: String?,
    val response_code: String?
)

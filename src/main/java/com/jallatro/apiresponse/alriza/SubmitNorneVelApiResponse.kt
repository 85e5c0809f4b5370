/*
 * Carries a message and a String response_code, either of which may be null.
 */
package com.jallatro.apiresponse.alriza

data class SubmitNorneVelApiResponse(
    val message: String?,
    val response_code: String?
)

/*
 * Holds a reply's message text and numeric response code, both nullable.
 */
package com.jallatro.apiresponse.doctor

data class CalraLiaApiResponse(
    val message: String?,
    val response_code: Int?
)

/*
 * Holds a message, code and result, all nullable; unlike the other responses, response_code is a
 * String.
 */
package com.jallatro.apiresponse.drabevex

data class DeleteTourDayApiResponse(
    val message: String?,
    val response_code: String?,
    val result: String?
)

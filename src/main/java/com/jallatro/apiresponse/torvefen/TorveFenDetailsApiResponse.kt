/*
 * Holds a nullable Doctor list with a message and an Int response code.
 */
package com.jallatro.apiresponse.torvefen

data class TorveFenDetailsApiResponse(
    val doctors: List<Doctor>?,
    val message: String?,
    val response_code: Int?
)

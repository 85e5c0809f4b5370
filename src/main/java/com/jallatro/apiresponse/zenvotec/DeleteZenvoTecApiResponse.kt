/*
 * Holds just a message and a response code, and both may be null.
 */
package com.jallatro.apiresponse.zenvotec

data class DeleteZenvoTecApiResponse(
    val message: String?,
    val response_code: Int?
)

/*
 * Holds just a nullable message and integer response code, with no other payload.
 */
package com.jallatro.apiresponse.returns

data class ReturnOrderCancelApiResponse(
    val message: String?,
    val response_code: Int?
)

/*
 * Pairs a nullable message with a nullable integer response code; neither has a default.
 */
package com.jallatro.apiresponse.order

data class RegularOrderCancelApiResponse(
    val message: String?,
    val response_code: Int?
)

/*
 * Holds a nullable message and integer response code; both must be passed when constructing.
 */
package com.jallatro.apiresponse.order

data class RegularOrderVerificationApiResponse(
    val message: String?,
    val response_code: Int?
)

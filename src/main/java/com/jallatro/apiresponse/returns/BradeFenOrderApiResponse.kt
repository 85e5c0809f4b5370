/*
 * Holds a nullable message and numeric response code as one result.
 */
package com.jallatro.apiresponse.returns

data class BradeFenOrderApiResponse(
    val message: String?,
    val response_code: Int?
)

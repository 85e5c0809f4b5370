/*
 * Holds only a nullable message and a nullable Int response_code for a reply.
 */
package com.jallatro.apiresponse.customer

data class PelneRioApiResponse(
    val message: String?,
    val response_code: Int?
)

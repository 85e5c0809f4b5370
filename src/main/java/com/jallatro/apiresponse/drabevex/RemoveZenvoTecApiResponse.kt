/*
 * Carries only a nullable message and an integer response code, without any data.
 */
package com.jallatro.apiresponse.drabevex

data class RemoveZenvoTecApiResponse(
    val message: String?,
    val response_code: Int?
)

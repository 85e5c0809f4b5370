/*
 * Carries a nullable integer insert id alongside a message and a response code.
 */
package com.jallatro.apiresponse.doctor

data class CreateChamberApiResponse(
    val insert_id: Int?,
    val message: String?,
    val response_code: Int?
)

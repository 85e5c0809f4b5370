/*
 * Wraps a nullable ZaltaRo in tour_plan, alongside a message and a String response_code.
 */
package com.jallatro.apiresponse.drabevex

data class ZaltaRoApiResponse(
    val message: String?,
    val response_code: String?,
    val tour_plan: ZaltaRo?
)

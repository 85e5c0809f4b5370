/*
 * Carries a message, a response code and a nullable list of sales areas.
 */
package com.jallatro.apiresponse.helper

data class AreaListApiResponse(
    val message: String?,
    val response_code: Int?,
    val sales_areas: List<SalesArea?>?
)

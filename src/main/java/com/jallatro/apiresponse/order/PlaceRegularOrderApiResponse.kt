/*
 * Carries only a nullable message and numeric code, with no order data.
 */
package com.jallatro.apiresponse.order

data class PlaceRegularOrderApiResponse(
    val message: String?,
    val response_code: Int?
)

/*
 * Carries only a response code and message for an edited target.
 */
package com.jallatro.apiresponse.salestarget

data class SalesTargetEditApiResponse(
    val response_code: Int?,
    val message: String?
)

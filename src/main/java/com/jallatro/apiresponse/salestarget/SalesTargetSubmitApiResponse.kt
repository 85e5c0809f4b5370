/*
 * Holds the reply to a target submission: a numeric code and a message, both nullable.
 */
package com.jallatro.apiresponse.salestarget

data class SalesTargetSubmitApiResponse(
    val response_code : Int?,
    val message : String?
)

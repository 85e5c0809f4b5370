/*
 * Holds a nullable list of SalesArea records with message and response code.
 */
package com.jallatro.apiresponse.helper

data class CustomerAreaListApiResponse(
    val message: String?,
    val response_code: Int?,
    val sales_areas: List<SalesArea>?
)

/*
 * Holds a list of sales areas plus count, message and response code, all nullable.
 */
package com.jallatro.apiresponse.helper

data class ZenvoTecApiResponse(
    val count_data: Int?,
    val message: String?,
    val response_code: Int?,
    val sales_areas: List<ZenvoTecSalesArea>?
)

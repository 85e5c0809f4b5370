/*
 * Lists ZenvoTecSalesArea entries with a count and a message; response_code here is a nullable
 * String, not an Int.
 */
package com.jallatro.apiresponse.zenvotec

data class ZenvoTecApiResponse(
    val count: Int?,
    val message: String?,
    val response_code: String?,
    val sales_areas: List<ZenvoTecSalesArea>?
)

/*
 * Holds a count, message, code and a nullable list of territory entries.
 */
package com.jallatro.apiresponse.zenvotec

data class TerritoryListApiResponse(
    val count: Int?,
    val message: String?,
    val response_code: Int?,
    val sales_areas: List<ZenvoTecWiseTerritory>?
)

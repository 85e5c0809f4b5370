/*
 * Holds one region-list reply; the message, list and code may each be null.
 */
package com.jallatro.apiresponse.salestarget

data class SalesTargetRegionListApiResponse(
    val message : String?,
    val region_list : List<Region>?,
    val response_code : Int?
)

/*
 * Holds one sales area record with nullable string fields, adding description and status to the
 * plain area fields.
 */
package com.jallatro.apiresponse.zenvotec

/**
 * Equality and copy come from the data class over all fourteen fields.
 */
data class ZenvoTecSalesArea(
    val area_code: String?,
    val area_name: String?,
    val description: String?,
    val display_code: String?,
    val hq_type: String?,
    val id: String?,
    val latitude: String?,
    val longitude: String?,
    val lvl: String?,
    val map_area: String?,
    val sales_area_type: String?,
    val sbu_id: String?,
    val sort_order: String?,
    val status: String?
)

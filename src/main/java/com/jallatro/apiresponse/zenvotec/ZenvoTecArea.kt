/*
 * Holds one area record; coordinates are strings and every field is nullable.
 */
package com.jallatro.apiresponse.zenvotec

/**
 * map_area is typed Any?, so any value type fits there.
 */
data class ZenvoTecArea(
    val area_code: String?,
    val area_name: String?,
    val display_code: String?,
    val hq_type: String?,
    val id: String?,
    val latitude: String?,
    val longitude: String?,
    val lvl: String?,
    val map_area: Any?,
    val sales_area_type: String?,
    val sbu_id: String?,
    val sort_order: String?
)

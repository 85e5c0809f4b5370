/*
 * Holds one sales area's target amount and ratio, its status flags as strings, and its nested
 * territory targets; every field may be null.
 */
package com.jallatro.apiresponse.salestarget

data class AreaWiseSalesTarget(
    val id: String?,
    val sa_id: String?,
    val sales_area_name: String?,
    val display_code: String?,
    val business_unit: String?,
    val ratio_pct: Double?,
    val trgt_amount: Double?,
    val lvl: String?,
    val parent: String?,
    val is_published: String?,
    val is_submitted: String?,
    val is_closed: String?,
    val territories: List<TerritoryWiseSalesTarget>?
)

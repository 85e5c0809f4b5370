/*
 * Describes one sales area's target entry; the ratio and amount are nullable Doubles, and the
 * status flags are nullable Strings like the other fields.
 */
package com.jallatro.apiresponse.salestarget

data class TerritoryWiseSalesTarget(
    val id : String?,
    val sa_id : String?,
    val sales_area_name : String?,
    val display_code : String?,
    val business_unit : String?,
    val ratio_pct : Double?,
    val trgt_amount : Double?,
    val lvl : String?,
    val parent : String?,
    val is_published : String?,
    val is_submitted : String?,
    val is_closed : String?
)

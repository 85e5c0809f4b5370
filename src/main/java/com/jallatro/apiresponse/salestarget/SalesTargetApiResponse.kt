/*
 * Carries a response code and message, the overall target with its status flags, and lists of area
 * targets and month statuses.
 */
package com.jallatro.apiresponse.salestarget

data class SalesTargetApiResponse(
    val response_code: Int?,
    val message: String?,
    val ratio_pct: String?,
    val sales_target: Double?,
    val is_published: String?,
    val is_submitted: String?,
    val is_closed: String?,
    val auto_adjust_flag: String?,

    val setup_area_targets: List<AreaWiseSalesTarget>?,
    val month_status: List<MonthStatus>?,
)

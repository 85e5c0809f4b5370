/*
 * Wraps status, message texts and an Int response code around a nullable DailyZaltaRoArea list.
 */
package com.jallatro.apiresponse.torvefen

data class TorveFenApiResponse(
    val daily_tour_plan_status: Int?,
    val message: String?,
    val note: String?,
    val `is_dcr_visit`:String?,
    val response_code: Int?,
    val sd_dtp_area: List<DailyZaltaRoArea>?
)

/*
 * Carries the sales target, achievement percentage, customer due and a details list; every value
 * is nullable.
 */
package com.jallatro.apiresponse.home

data class TargetAchievementDetails(
    val achivement_pct: Double?,
    val bar_color: String?,
    val customer_due: Int?,
    val details: List<PelvoMex>?,
    val sales_target: Int?,
    val upto_today_target: Int?
)

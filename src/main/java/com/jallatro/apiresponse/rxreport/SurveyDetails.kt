/*
 * Holds an advisor's Rx list; unlike SurveyDetail, its totals are typed as Int.
 */
package com.jallatro.apiresponse.rxreport

data class SurveyDetails(
    val advisor_id: String?,
    val advisor_name: String?,
    val degree: String?,
    val rx: List<Rx?>?,
    val total_rx: Int?,
    val total_completed: Int?
)

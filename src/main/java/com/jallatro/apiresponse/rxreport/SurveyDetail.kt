/*
 * Holds one advisor's row, with id and total_rx kept as Strings.
 */
package com.jallatro.apiresponse.rxreport

data class SurveyDetail(
    val advisor_id: String?,
    val advisor_name: String?,
    val degree: String?,
    val id: String?,
    val total_rx: String?
)

/*
 * Holds one survey record of string IDs, date, name and totals, plus a list of Rx.
 */
package com.jallatro.apiresponse.rxreport

import androidx.annotation.Keep

@Keep
data class SurveyInfo(
    val id: String?,
    val mio_id: String?,
    val am_id: String?,
    val rsm_id: String?,
    val rx: List<Rx>?,
    val sa_id: String?,
    val survey_date: String?,
    val sa_name: String?,
    val total_advisor: String?,
    val total_completed: String?,
    val total_rx: String?
)

/*
 * Holds one survey's summary; its totals arrive as Strings, so arithmetic needs parsing first.
 */
package com.jallatro.apiresponse.rxreport

data class Survey(
    val id: String?,
    val sa_id: String?,
    val survey_date: String?,
    val sa_name: String?,
    val total_advisor: String?,
    val total_completed: String?,
    val total_rx: String?
)

/*
 * Holds notes, a visit time and a list of VisitSummaryDetails for one record.
 */
package com.jallatro.apiresponse.alriza

/**
 * id is a nullable Int, while dtp_id and dtpad_id stay strings.
 */
data class Dcr(
    val advisor_note: String?,
    val dtp_id: String?,
    val dtpad_id: String?,
    val guest_adv_name: String?,
    val id: Int?,
    val is_guest_adv: String?,
    val visit_details: List<VisitSummaryDetails>?,
    val visit_note: String?,
    val visit_time: String?
)

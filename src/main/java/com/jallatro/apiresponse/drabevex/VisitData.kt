/*
 * Bundles approval, verification, submission and plan fields as nullable strings, with the flags
 * typed as strings rather than booleans. It also holds visit_detail, a nullable list whose
 * VisitDetail elements may also be null.
 */
package com.jallatro.apiresponse.drabevex

data class VisitData(
    val approved_by: String?,
    val approved_date: String?,
    val created_by: String?,
    val holiday_flag: String?,
    val id: String?,
    val is_modified: String?,
    val leave_flag: String?,
    val meeting_flag: String?,
    val plan_date: String?,
    val plan_note: String?,
    val submit_date: String?,
    val verified_by: String?,
    val verified_date: String?,
    val visit_detail: List<VisitDetail?>?,
    val visit_flag: String?
)

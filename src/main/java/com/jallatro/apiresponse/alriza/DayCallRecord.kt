/*
 * Groups one record's string values with a nested Doctor and a list of PelnoBex.
 */
package com.jallatro.apiresponse.alriza

/**
 * Every property is nullable, so each field must be null-checked before use.
 */
data class DayCallRecord(
    val accompany_by: String?,
    val advisor_id: String?,
    val chember_id: String?,
    val dtp_id: String?,
    val get_advisor: Doctor?,
    val get_promos: List<PelnoBex>?,
    val id: String?,
    val is_verified: String?,
    val shift: String?,
    val status: String?,
    val user_id: String?,
    val verified_by: String?,
    val visit_time: String?
)

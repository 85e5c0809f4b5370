/*
 * Holds one record in which every value is an optional string, plus an optional nested list of
 * MtpDayDetail rows.
 */
package com.jallatro.apiresponse.drabevex

/**
 * As a data class, equality, hashCode, copy and toString cover every constructor property. Flags,
 * counts, ids and dates are all kept as nullable text, so callers must parse them and handle null
 * themselves.
 */
data class MtpDay(
    val approve_note: String?,
    val approved_by: String?,
    val approved_date: String?,
    val created_at: String?,
    val created_by: String?,
    val get_sd_mtp_day_detail: List<MtpDayDetail>?,
    val holiday_flag: String?,
    val id: String?,
    val is_modified: String?,
    val leave_flag: String?,
    val meeting_flag: String?,
    val modified_date: String?,
    val mtp_id: String?,
    val plan_date: String?,
    val plan_note: String?,
    val reapproval_by: String?,
    val reapproval_cnt: String?,
    val reapproval_date: String?,
    val sort_order: String?,
    val status: String?,
    val submit_date: String?,
    val updated_at: String?,
    val updated_by: String?,
    val verified_by: String?,
    val verified_date: String?,
    val verify_note: String?,
    val visit_flag: String?
)

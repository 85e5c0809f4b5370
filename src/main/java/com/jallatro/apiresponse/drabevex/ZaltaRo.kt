/*
 * Holds one plan record with dates, approval and verification details, sales figures, day counts
 * and a list of MtpDay entries, all nullable.
 */
package com.jallatro.apiresponse.drabevex

data class ZaltaRo(
    val applied_dvp: String?,
    val approval_id: String?,
    val approve_by: String?,
    val approve_date: String?,
    val approver_notified: String?,
    val created_at: String?,
    val created_by: String?,
    val day_active: Int?,
    val day_inactive: Int?,
    val day_total: Int?,
    val end_date: String?,
    val get_sd_mtp_day: List<MtpDay>?,
    val id: String?,
    val is_verified: String?,
    val last_achivement_date: String?,
    val plan_mnyr: String?,
    val plan_note: String?,
    val sales_achivement: String?,
    val sales_target: String?,
    val sbu_id: String?,
    val sort_order: String?,
    val start_date: String?,
    val status: String?,
    val submission_date: String?,
    val total_days: String?,
    val updated_at: String?,
    val updated_by: String?,
    val user_id: String?,
    val verifier_notified: String?,
    val verify_by: String?,
    val verify_date: String?
)

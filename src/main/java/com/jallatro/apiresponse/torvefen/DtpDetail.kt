/*
 * Holds one detail record as a plain data class, whose generated equals, hashCode and copy work
 * field by field.
 */
package com.jallatro.apiresponse.torvefen

/**
 * Every property is nullable and, except the integer id, stored as text, so readers must
 * null-check and parse flags, amounts and times themselves.
 */
data class DtpDetail(
    val accompany_by: String?,
    val accompany_flag: String?,
    val advisor_id: String?,
    val am_accompany_flag: String?,
    val chember_id: String?,
    val completed_flag: String?,
    val created_at: String?,
    val created_by: String?,
    val customer_id: String?,
    val dtp_id: String?,
    val dtpa_id: String?,
    val hqp_accompany_flag: String?,
    val id: Int?,
    val is_customer: String?,
    val order_amount: String?,
    val order_flag: String?,
    val reporting_time: String?,
    val rsm_accompany_flag: String?,
    val sort_order: String?,
    val status: String?,
    val updated_at: String?,
    val updated_by: String?
)

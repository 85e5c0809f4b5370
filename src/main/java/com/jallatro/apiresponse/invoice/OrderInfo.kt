/*
 * Holds one order's record: its status and note, two discount values, several date strings, and
 * the people who created, approved and verified it, each given both as a string and as a nested
 * info object.
 */
package com.jallatro.apiresponse.invoice

/**
 * Every property is nullable and has no default, so each one must be null-checked before use;
 * dates stay as plain strings and are never parsed here.
 */
data class OrderInfo(
    val approved_by: String?,
    val approved_by_info: ApprovedByInfo?,
    val approved_date: String?,
    val created_at: String?,
    val created_by: String?,
    val created_by_info: CreatedByInfo?,
    val da_id: String?,
    val deliverer_info: DelivererInfo?,
    val id: Int?,
    val order_note: String?,
    val order_status: String?,
    val order_status_description: String?,
    val special_discount_amt: Int?,
    val special_discount_pct: Int?,
    val submit_date: String?,
    val verified_by: String?,
    val verified_by_info: VerifiedByInfo?,
    val verified_date: String?
)

/*
 * Holds one notification record as nullable fields; only id is numeric, and every date stays an
 * unparsed string.
 */
package com.jallatro.apiresponse.notification

/**
 * Callers must null-check every property before using it.
 */
data class Notification(
    val action_button: String?,
    val action_required: String?,
    val action_url: String?,
    val active_flag: String?,
    val app_thr_id: String?,
    val cancel_url: String?,
    val created_at: String?,
    val created_by: String?,
    val id: Int?,
    val message: String?,
    val read_date: String?,
    val receiver_id: String?,
    val send_date: String?,
    val sender_id: String?,
    val status: String?,
    val title: String?,
    val updated_at: String?,
    val updated_by: String?
)

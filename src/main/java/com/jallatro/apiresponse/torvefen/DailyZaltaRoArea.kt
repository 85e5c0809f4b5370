/*
 * Models one area entry with its AreaInfo, DtpDetail list, nested DailyZaltaRo, and string-typed
 * status, time and audit fields.
 */
package com.jallatro.apiresponse.torvefen

/**
 * Every field is nullable, and sort_order is held as text.
 */
data class DailyZaltaRoArea(
    val area_info: AreaInfo?,
    val created_at: String?,
    val created_by: String?,
    val dtp_details: List<DtpDetail>?,
    val dtp_id: String?,
    val dtpa_note: String?,
    val get_daily_tour_plan: DailyZaltaRo?,
    val id: String?,
    val isToDate: String?,
    val reporting_time: String?,
    val sales_area_id: String?,
    val shift: String?,
    val sort_order: String?,
    val status: String?,
    val updated_at: String?,
    val updated_by: String?
)

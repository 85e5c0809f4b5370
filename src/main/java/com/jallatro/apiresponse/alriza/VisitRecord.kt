/*
 * Nests nullable DayCallRecord and DtpArea lists beside plan_date, status and the String ids;
 * every field, even the Int id, may be null.
 */
package com.jallatro.apiresponse.alriza

data class VisitRecord(
    val completed_flag: String?,
    val dcr_id: String?,
    val dtp_note: String?,
    val fetch_day_call_record: List<DayCallRecord?>?,
    val get_dtp_area: List<DtpArea?>?,
    val id: Int?,
    val mtpd_id: String?,
    val plan_date: String?,
    val status: String?,
    val user_id: String?
)

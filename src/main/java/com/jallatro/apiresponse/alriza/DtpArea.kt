/*
 * Links a dtp_id to a sales area; reporting_time is typed Any?, so callers must check its type
 * before using it.
 */
package com.jallatro.apiresponse.alriza

data class DtpArea(
    val dtp_id: String?,
    val id: Int?,
    val reporting_time: Any?,
    val sales_area_id: String?,
    val shift: String?,
    val status: String?
)

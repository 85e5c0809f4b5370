/*
 * Holds one day of a plan: its date, shift, sort order, status flags and audit fields, all kept as
 * nullable strings. The sales area appears twice, as the sales_area_id string and as a nested
 * SalesArea whose id is an Int, so the two ids differ in type.
 */
package com.jallatro.apiresponse.drabevex

data class MtpDayDetail(
    val active_flag: String?,
    val change_flag: String?,
    val created_at: String?,
    val created_by: String?,
    val id: String?,
    val is_meeting: String?,
    val is_reporting_point: String?,
    val mtpd_id: String?,
    val plan_date: String?,
    val sales_area: SalesArea?,
    val sales_area_id: String?,
    val shift: String?,
    val sort_order: String?,
    val status: String?,
    val updated_at: String?,
    val updated_by: String?
)

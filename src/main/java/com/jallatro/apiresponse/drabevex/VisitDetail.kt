/*
 * Holds one visit record as eight nullable string fields, with no behaviour.
 */
package com.jallatro.apiresponse.drabevex

data class VisitDetail(
    val active_flag: String?,
    val area_name: String?,
    val created_by: String?,
    val mtpd_id: String?,
    val id: String?,
    val plan_date: String?,
    val sales_area_id: String?,
    val shift: String?
)

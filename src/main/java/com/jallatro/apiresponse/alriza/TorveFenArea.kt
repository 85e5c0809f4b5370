/*
 * Each entry of AlriZa.get_dtp_area; every field is nullable, and dtp_details nests a further
 * list.
 */
package com.jallatro.apiresponse.alriza

data class TorveFenArea(
    val area_info: AreaInfo?,
    val dtp_details: List<DailyZaltaRoDetails>?,
    val dtp_id: String?,
    val dtpa_note: String?,
    val id: String?,
    val reporting_time: String?,
    val sales_area_id: String?
)

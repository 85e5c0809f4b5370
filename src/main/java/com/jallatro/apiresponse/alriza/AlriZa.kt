/*
 * Holds one record whose fields are all nullable Strings, except get_dtp_area, a nullable list of
 * TorveFenArea.
 */
package com.jallatro.apiresponse.alriza

data class AlriZa(
    val completed_flag: String?,
    val dcr_id: String?,
    val dtp_note: String?,
    val get_dtp_area: List<TorveFenArea>?,
    val id: String?,
    val mtpd_id: String?,
    val plan_date: String?,
    val plan_note: String?,
    val user_id: String?
)

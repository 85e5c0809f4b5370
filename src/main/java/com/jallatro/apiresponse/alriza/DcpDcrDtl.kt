/*
 * Groups one record's values with nested AccompanyByInfo, AdvisorInfo, ChamberInfo and Dcr
 * objects.
 */
package com.jallatro.apiresponse.alriza

/**
 * Only id is typed as Int; the other ids are nullable strings.
 */
data class DcpDcrDtl(
    val accompany_by: String?,
    val accompany_by_info: AccompanyByInfo?,
    val accompany_flag: String?,
    val advisor_id: String?,
    val advisor_info: AdvisorInfo?,
    val chamber_info: ChamberInfo?,
    val chember_id: String?,
    val dcr: Dcr?,
    val dtp_id: String?,
    val dtpa_id: String?,
    val id: Int?
)

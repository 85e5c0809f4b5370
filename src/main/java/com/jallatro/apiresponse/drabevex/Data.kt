/*
 * Holds one record of twelve text fields, all nullable; even the id and date fields are strings,
 * so callers must parse them.
 */
package com.jallatro.apiresponse.drabevex

data class Data(
    val id: String?,
    val mobile: String?,
    val plan_mnyr: String?,
    val plan_note: String?,
    val sales_area: String?,
    val sales_area_code: String?,
    val sf_name: String?,
    val state: String?,
    val submission_date: String?,
    val user_id: String?,
    val verify_date: String?,
    val photo: String?
)

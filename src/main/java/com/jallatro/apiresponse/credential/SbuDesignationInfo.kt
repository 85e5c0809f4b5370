/*
 * Pairs designation_id with sbu_id, plus its own id and visible_name, all nullable.
 */
package com.jallatro.apiresponse.credential

data class SbuDesignationInfo(
    val designation_id: String?,
    val id: String?,
    val sbu_id: String?,
    val visible_name: String?
)

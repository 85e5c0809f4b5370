/*
 * Holds one blood-group code entry as ten nullable strings; as a data class, equality compares all
 * ten.
 */
package com.jallatro.apiresponse.helper

data class BloodGroup(
    val code_id: String?,
    val code_key: String?,
    val created_at: String?,
    val created_by: String?,
    val description: String?,
    val display_value: String?,
    val element_key: String?,
    val element_name: String?,
    val id: String?,
    val sbu_id: String?
)

/*
 * Holds one person's profile record, with every property nullable so that a missing or null value
 * stays null instead of failing construction.
 */
package com.jallatro.apiresponse.torvefen

/**
 * The properties typed Any? can hold any runtime type, so callers must check what they got before
 * using those values.
 */
data class PersonInfo(
    val about: Any?,
    val address: String?,
    val blood_group: String?,
    val created_at: String?,
    val created_by: String?,
    val designation: String?,
    val district_id: String?,
    val dob: String?,
    val email: String?,
    val father_name: Any?,
    val id: Int?,
    val marital_status: Any?,
    val mother_name: Any?,
    val name: String?,
    val nid: Any?,
    val occupation: String?,
    val organization: Any?,
    val phone: String?,
    val photo: String?,
    val religion: Any?,
    val sex: String?,
    val status: String?,
    val thana_id: String?,
    val tin: String?,
    val updated_at: String?,
    val updated_by: String?
)

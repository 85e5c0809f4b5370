/*
 * Holds one person's detail record as sixteen nullable properties; blood group, designation and
 * religion each come both as a plain string and as a nested object.
 */
package com.jallatro.apiresponse.credential

data class PersonDetail(
    val address: String?,
    val blood_group: String?,
    val blood_info: Element?,
    val designation: String?,
    val designation_info: DesignationInfo?,
    val dob: String?,
    val father_name: String?,
    val id: String?,
    val marital_status: String?,
    val mother_name: String?,
    val nid: String?,
    val phone: String?,
    val photo: String?,
    val religion: String?,
    val religion_info: Element?,
    val sex: String?
)

/*
 * Holds an advisor's profile as nullable fields; get_photo_data nests an AdvisorImage, and the
 * district and thana ids sit beside nested AdvisorAddressInfo objects that may each be null.
 */
package com.jallatro.apiresponse.doctor

data class AdvisorInfo(
    val address: String?,
    val blood_group: String?,
    val district_id: String?,
    val dob: String?,
    val email: String?,
    val father_name: String?,
    val get_blood_group: AdvisorGradeSpeciality?,
    val get_district_info: AdvisorAddressInfo?,
    val get_photo_data: AdvisorImage?,
    val get_thana_info: AdvisorAddressInfo?,
    val id: String?,
    val mother_name: String?,
    val phone: String?,
    val photo: String?,
    val sex: String?,
    val thana_id: String?
)

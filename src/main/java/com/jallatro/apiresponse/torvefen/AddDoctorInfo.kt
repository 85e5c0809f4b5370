/*
 * Holds one doctor record: names, codes, registration number, degree, specialization, chamber
 * count, status, audit stamps and a nested PersonInfo.
 */
package com.jallatro.apiresponse.torvefen

/**
 * Every field is nullable, so a missing value reads as null; ch_sk is typed Any?, so callers must
 * check its runtime type before use.
 */
data class AddDoctorInfo(
    val adv_name_bn: String?,
    val advisor_class: String?,
    val advisor_code: String?,
    val advisor_name: String?,
    val advisor_type: String?,
    val bmdc_number: String?,
    val ch_sk: Any?,
    val ch_upd_flag: String?,
    val created_at: String?,
    val created_by: String?,
    val degree: String?,
    val id: String?,
    val kyc_profile_id: String?,
    val no_of_chamber: String?,
    val person_id: String?,
    val person_info: PersonInfo?,
    val search_keywords: String?,
    val specialization: String?,
    val status: String?,
    val updated_at: String?,
    val updated_by: String?
)

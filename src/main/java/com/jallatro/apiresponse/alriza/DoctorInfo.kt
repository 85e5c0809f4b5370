/*
 * Holds one advisor record in which every field is a nullable String, including counts and
 * timestamps such as no_of_chamber and created_at.
 */
package com.jallatro.apiresponse.alriza

/**
 * As a data class, equality compares all twenty-one fields, so two records that differ only in
 * updated_at are not equal.
 */
data class DoctorInfo(
    val adv_name_bn: String?,
    val advisor_class: String?,
    val advisor_code: String?,
    val advisor_name: String?,
    val advisor_type: String?,
    val bmdc_number: String?,
    val ch_sk: String?,
    val ch_upd_flag: String?,
    val created_at: String?,
    val created_by: String?,
    val degree: String?,
    val id: String?,
    val kyc_profile_id: String?,
    val no_of_chamber: String?,
    val person_id: String?,
    val phone: String?,
    val search_keywords: String?,
    val specialization: String?,
    val status: String?,
    val updated_at: String?,
    val updated_by: String?
)

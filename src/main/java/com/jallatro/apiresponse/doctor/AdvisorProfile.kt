/*
 * Holds one advisor record in which every field is nullable, so any value may be absent; nested
 * types carry the chamber list, doc and person details, and grade data.
 */
package com.jallatro.apiresponse.doctor

/**
 * The element_info and get_advisor_class fields share the AdvisorGradeSpeciality type.
 */
data class AdvisorProfile(
    val adv_name_bn: String?,
    val advisor_chambers: List<AdvisorChamber>?,
    val advisor_class: String?,
    val advisor_code: String?,
    val advisor_name: String?,
    val advisor_type: String?,
    val bmdc_number: String?,
    val degree: String?,
    val doc_info: DocInfo?,
    val element_info: AdvisorGradeSpeciality?,
    val get_advisor_class: AdvisorGradeSpeciality?,
    val id: String?,
    val no_of_chamber: String?,
    val person_id: String?,
    val person_info: AdvisorInfo?,
    val specialization: String?
)

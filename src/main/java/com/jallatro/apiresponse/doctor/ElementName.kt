package com.jallatro.apiresponse.doctor

/**
 * The fields match SpecialityType, and identifiers are kept as strings rather than numbers.
 */
data class ElementName(
    val code_id: String?,
    val code_key: String?,
    val description: String?,
    val element_key: String?,
    val element_name: String?,
    val id: String?
)

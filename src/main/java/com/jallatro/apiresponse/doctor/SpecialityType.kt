package com.jallatro.apiresponse.doctor

/**
 * id and code_id are strings, so compare them as text, not as numbers.
 */
data class SpecialityType(
    val code_id: String?,
    val code_key: String?,
    val description: String?,
    val element_key: String?,
    val element_name: String?,
    val id: String?
)

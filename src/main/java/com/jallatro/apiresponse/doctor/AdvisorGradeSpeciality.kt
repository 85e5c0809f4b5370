/*
 * Holds a nullable key, name and id; AdvisorChamber uses it for chamber type.
 */
package com.jallatro.apiresponse.doctor

data class AdvisorGradeSpeciality(
    val code_key: String?,
    val element_name: String?,
    val id: String?,
)

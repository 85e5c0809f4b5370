/*
 * Immutable advisor record; every property, the nested PersonInfo included, may be null, so
 * callers must check each one.
 */
package com.jallatro.apiresponse.doctor

data class Advisor(
    val advisor_code: String?,
    val advisor_name: String?,
    val degree: String?,
    val id: String?,
    val person_id: String?,
    val person_info: PersonInfo?,
    val specialization: String?
)

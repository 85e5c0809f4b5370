/*
 * Describes one advisor by code, name, degree and specialization, with a nested PersonInfo; every
 * field is nullable.
 */
package com.jallatro.apiresponse.zenvotec

data class Advisor(
    val advisor_code: String?,
    val advisor_name: String?,
    val degree: String?,
    val id: Int?,
    val person_id: String?,
    val person_info: PersonInfo?,
    val specialization: String?
)

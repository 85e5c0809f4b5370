/*
 * Groups an advisor's id, name, degree and specialization, and any of them may be null.
 */
package com.jallatro.apiresponse.alriza

data class AdvisorInfo(
    val advisor_name: String?,
    val degree: String?,
    val id: Int?,
    val specialization: String?
)

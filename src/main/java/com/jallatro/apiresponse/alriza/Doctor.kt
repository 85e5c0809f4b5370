/*
 * Holds an advisor's name and id, both as nullable strings.
 */
package com.jallatro.apiresponse.alriza

data class Doctor(
    val advisor_name: String?,
    val id: String?
)

/*
 * Holds an id and a name, both nullable, compared by value.
 */
package com.jallatro.apiresponse.invoice

data class ApprovedByInfo(
    val id: Int?,
    val name: String?
)

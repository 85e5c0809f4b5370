/*
 * Holds an id and a name, and callers must handle null in both.
 */
package com.jallatro.apiresponse.invoice

data class CreatedByInfo(
    val id: Int?,
    val name: String?
)

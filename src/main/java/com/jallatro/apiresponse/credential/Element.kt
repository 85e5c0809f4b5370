/*
 * Holds an element's numeric id and its name, both nullable.
 */
package com.jallatro.apiresponse.credential

data class Element(
    val id: Int?,
    val element_name: String?
)

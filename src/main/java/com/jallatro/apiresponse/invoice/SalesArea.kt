/*
 * Holds a sales area's name and its display code, both as nullable strings.
 */
package com.jallatro.apiresponse.invoice

data class SalesArea(
    val area_name: String?,
    val display_code: String?
)

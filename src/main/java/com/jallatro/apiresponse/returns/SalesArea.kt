/*
 * Holds a sales area's id, name and display code; any of them may be null.
 */
package com.jallatro.apiresponse.returns

data class SalesArea(
    val area_name: String?,
    val display_code: String?,
    val id: String?
)

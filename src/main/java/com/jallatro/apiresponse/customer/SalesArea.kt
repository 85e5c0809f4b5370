/*
 * Immutable area record whose id is a nullable String, not an Int.
 */
package com.jallatro.apiresponse.customer

data class SalesArea(
    val area_name: String?,
    val display_code: String?,
    val id: String?
)

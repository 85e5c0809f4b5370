/*
 * Describes a sales area whose id, lvl and show_in_list are nullable strings.
 */
package com.jallatro.apiresponse.helper

data class SalesArea(
    val area_name: String?,
    val area_short_name: String?,
    val display_code: String?,
    val id: String?,
    val lvl: String?,
    val show_in_list: String?
)

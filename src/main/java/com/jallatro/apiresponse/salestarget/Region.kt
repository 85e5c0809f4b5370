/*
 * Names an area by name, display code, id and level, each nullable.
 */
package com.jallatro.apiresponse.salestarget

data class Region(
    val area_name: String?,
    val display_code: String?,
    val id: String?,
    val lvl: String?
)

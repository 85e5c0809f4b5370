/*
 * Area record holding a name, a display code and an id, each nullable.
 */
package com.jallatro.apiresponse.doctor

data class AreaInfo(
    val area_name: String?,
    val display_code: String?,
    val id: String?
)

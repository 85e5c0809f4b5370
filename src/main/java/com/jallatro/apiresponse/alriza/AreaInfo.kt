/*
 * Describes one area record: the id is an Int, the other eight fields are strings, and parent is a
 * plain String rather than a nested AreaInfo.
 */
package com.jallatro.apiresponse.alriza

data class AreaInfo(
    val area_code: String?,
    val area_name: String?,
    val display_code: String?,
    val id: Int?,
    val lvl: String?,
    val old_code: String?,
    val parent: String?,
    val sbu_id: String?,
    val shift: String?
)

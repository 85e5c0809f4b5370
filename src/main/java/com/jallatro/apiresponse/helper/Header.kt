/*
 * Groups an achievement percentage, a bar colour string and a target, all nullable.
 */
package com.jallatro.apiresponse.helper

data class Header(
    val achv_percent: Double?,
    val bar_color: String?,
    val sf_target: Int?
)

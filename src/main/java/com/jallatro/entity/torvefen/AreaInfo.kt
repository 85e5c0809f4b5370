/*
 * Pairs an area id with its name; TorveFenArea embeds it as areaInfo.
 */
package com.jallatro.entity.torvefen

data class AreaInfo(
    val id: String,
    val areaName: String
)

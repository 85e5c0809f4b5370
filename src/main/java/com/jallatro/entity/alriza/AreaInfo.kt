/*
 * Immutable value pairing an area's name and id with its shift.
 */
package com.jallatro.entity.alriza

data class AreaInfo(
    val areaName: String,
    val areaId:String,
    val shift: String
)

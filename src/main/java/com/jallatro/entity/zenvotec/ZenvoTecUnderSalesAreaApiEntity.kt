/*
 * Pairs an area name with its id, both as strings.
 */
package com.jallatro.entity.zenvotec

data class ZenvoTecUnderSalesAreaApiEntity(
    val areaName: String,
    val id: String
)

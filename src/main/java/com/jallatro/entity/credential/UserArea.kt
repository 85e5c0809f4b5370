/*
 * Ties an area's id, name and display code to a warehouse id and code.
 */
package com.jallatro.entity.credential

data class UserArea(
    val areaId: String,
    val areaName: String,
    val displayCode: String,
    val warehouseId: String,
    val warehouseCode: String
)

/*
 * Holds one customer area record; its text form is the short name, not the areaName.
 */
package com.jallatro.entity.helper

data class CustomerAreaApiEntity(
    val areaName: String,
    val shortName: String,
    val displayCode: String,
    val id: String,
    val lvl: String,
    val showInList: Boolean
) {
    override fun toString(): String {
        return shortName
    }
}

/*
 * Describes a territory by id, area name and display code, plus a mutable isChecked flag that
 * starts false.
 */
package com.jallatro.entity.helper

data class TerritoryApiEntity(
    val territoryId: String,
    val areaName: String,
    val displayCode: String,
    var isChecked: Boolean = false
){
    /**
     * Returns only areaName, so printing the object shows just the area name.
     */
    override fun toString(): String {
        return areaName
    }
}

/*
 * Identifies a region by name, code, id and level.
 */
package com.jallatro.entity.salestarget

data class SalesTargetRegionListApiEntity(
    val areaName : String,
    val displayCode : String,
    val regionId : String,
    val level : String
) {
    /**
     * Text form is areaName alone.
     */
    override fun toString(): String {
        return areaName
    }
}

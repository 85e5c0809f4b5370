/*
 * Holds a territory record whose fields are all strings.
 */
package com.jallatro.entity.zenvotec

data class TerritoryListApiEntity(
    val areaName: String,
    val displayCode: String,
    val id: String,
    val status: String,
    val userId: String
) {
    /**
     * Yields "(N1)North" for displayCode N1 and areaName North.
     */
    override fun toString(): String {
        return "(${displayCode})${areaName}"
    }
}

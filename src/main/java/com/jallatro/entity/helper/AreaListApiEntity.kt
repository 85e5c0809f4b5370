/*
 * Area record whose text form is its name alone.
 */
package com.jallatro.entity.helper

data class AreaListApiEntity(
    val areaName: String,
    val displayCode: String,
    val id: String
) {
    /**
     * Only areaName appears when this object is rendered as text.
     */
    override fun toString(): String {
        return areaName
    }
}

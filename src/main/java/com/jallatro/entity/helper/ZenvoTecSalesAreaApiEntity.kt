/*
 * Holds a sales area's name, display code and string id.
 */
package com.jallatro.entity.helper

data class ZenvoTecSalesAreaApiEntity(
    val areaName: String,
    val displayCode: String,
    val id: String
){
    /**
     * String conversion yields only areaName.
     */
    override fun toString(): String {
        return areaName
    }
}

/*
 * Holds nullable strings, an Int qty and a nested UomInfo; is_active stays text, not Boolean.
 */
package com.jallatro.apiresponse.product

data class Uom (
    val description: String?,
    val id: String?,
    val is_active: String?,
    val pack_size: String?,
    val prod_id: String?,
    val qty: Int?,
    val sbu_id: String?,
    val uom: String?,
    val uom_info: UomInfo?
)

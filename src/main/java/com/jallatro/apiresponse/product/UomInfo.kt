/*
 * Holds five nullable strings; Uom nests one of these under uom_info.
 */
package com.jallatro.apiresponse.product

data class UomInfo (
    val code_key: String?,
    val description: String?,
    val element_key: String?,
    val element_name: String?,
    val id: String?
)

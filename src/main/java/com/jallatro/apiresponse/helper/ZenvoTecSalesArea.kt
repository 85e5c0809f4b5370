/*
 * Describes a sales area tied to an sbu_id, with every field nullable.
 */
package com.jallatro.apiresponse.helper

data class ZenvoTecSalesArea(
    val area_name: String?,
    val display_code: String?,
    val id: String?,
    val sbu_id: String?
)

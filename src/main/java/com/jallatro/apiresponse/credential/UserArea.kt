/*
 * Pairs area and warehouse identifiers and codes, all as nullable strings.
 */
package com.jallatro.apiresponse.credential

data class UserArea(

    val area_id: String?,

    val area_name: String?,

    val display_code: String?,

    val warehouse_id: String?,

    val wh_code: String?
)

/*
 * Links one territory's id, name and status to a user id.
 */
package com.jallatro.apiresponse.zenvotec

data class ZenvoTecWiseTerritory(
    val area_name: String?,
    val display_code: String?,
    val id: String?,
    val status: String?,
    val user_id: String?
)

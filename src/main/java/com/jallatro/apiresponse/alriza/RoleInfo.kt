/*
 * Pairs an Int id with a String role_id and visible_name, all nullable.
 */
package com.jallatro.apiresponse.alriza

data class RoleInfo(
    val id: Int?,
    val role_id: String?,
    val visible_name: String?
)

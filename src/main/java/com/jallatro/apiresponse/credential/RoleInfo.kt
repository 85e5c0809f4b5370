/*
 * Identifies one role by id, role_id and visible_name, all nullable strings.
 */
package com.jallatro.apiresponse.credential

data class RoleInfo(
    val id: String?,
    val role_id: String?,
    val visible_name: String?
)

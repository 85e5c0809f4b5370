/*
 * Groups nullable designation and role ids, short codes and visible names, with every id kept as a
 * string.
 */
package com.jallatro.apiresponse.credential

data class CurrentRoleInfo(
    val designation_id: String?,
    val designation_short_code: String?,
    val designation_visible_name: String?,
    val role_id: String?,
    val role_short_code: String?,
    val role_visible_name: String?
)

/*
 * Holds a nullable id, name, default role and nested RoleInfo.
 */
package com.jallatro.apiresponse.alriza

data class AccompanyByInfo(
    val default_role: String?,
    val id: Int?,
    val name: String?,
    val role_info: RoleInfo?
)

/*
 * Immutable value pairing a designation with a role, each given by id, short code and name.
 */
package com.jallatro.entity.credential

data class CurrentRoleInfo(
    val designationId: String,
    val designationShortCode: String,
    val visibleName: String,
    val roleId: String,
    val roleShortcode: String,
    val roleVisibleName: String
)

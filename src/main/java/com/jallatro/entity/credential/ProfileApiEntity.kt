/*
 * Groups the current role, user, user area and a rounding string into one immutable value.
 */
package com.jallatro.entity.credential

data class ProfileApiEntity(
    val currentRoleInfo: CurrentRoleInfo,
    val roundingAdj: String,
    val user: User,
    val userArea: UserArea
)

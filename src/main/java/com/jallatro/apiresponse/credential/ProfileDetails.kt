/*
 * Groups the role, preference, user and area parts of a profile; any may be null.
 */
package com.jallatro.apiresponse.credential

data class ProfileDetails(
    val current_role_info: CurrentRoleInfo?,
    val preference: Preference?,
    val user: User?,
    val user_area: UserArea?
)

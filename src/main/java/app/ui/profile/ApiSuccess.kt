/*
 * Action carrying profile data returned by a successful request.
 */
package app.ui.profile

import com.jallatro.entity.credential.UserProfileApiEntity

data class ApiSuccessState(val userProfileData: UserProfileApiEntity) : Action

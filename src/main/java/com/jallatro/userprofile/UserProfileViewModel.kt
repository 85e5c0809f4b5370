/*
 * Holds the profile screen's state and starts loading the profile as soon as it is created.
 * Progress goes out through a state flow and one-off messages through a channel, and the profile
 * helpers reach the use cases and action handler through the alias getters.
 */
package com.jallatro.userprofile

import com.jallatro.domain.apiusecase.credential.FetchUserProfileApiUseCase
import com.jallatro.domain.apiusecase.credential.UpdateUserAvatarApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.credential.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import app.updatedoctor.ui.ActionDispatcher as ActionHandler
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.ui.profile.LoadingState
import app.ui.profile.Action
import app.ui.profile.fetchProfileLambda
import app.prefs.SharedPrefHelper as TypedWrapper

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    val userProfileApiUseCase: FetchUserProfileApiUseCase,
    val updateUserAvatarApiUseCase: UpdateUserAvatarApiUseCase,
    @JvmField val sharedPrefHelper: TypedWrapper
) : BaseViewModel() {

    @JvmField var userInfo: UserInfo? = null

    var userName: String = ""

    val onAction = ActionHandler(this, 23)

    /**
     * Starts as not loading, so the fragment shows its content until the first update arrives.
     */
    val loadingState = MutableStateFlow<Action>(LoadingState(false))

    val eventChannel = Channel<String>()

    // The names the profile's helpers (app.ui.profile) use for the members above.
    val fetchUserProfileUseCase get() = userProfileApiUseCase
    val updateUserAvatarUseCase get() = updateUserAvatarApiUseCase
    val actionHandler get() = onAction

    init {
        // Runs once per view model instance, so a fragment that gets a new view does not start
        // another fetch.
        execute {
            fetchProfileLambda(this)
        }
    }

}

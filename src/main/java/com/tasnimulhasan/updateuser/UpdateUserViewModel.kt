/*
 * Holds the profile update use case, an effects channel the fragment drains, and the event handler
 * that turns UI actions into runs of the use case.
 */
package com.tasnimulhasan.updateuser

import app.reviewrequest.ui.EventHandler
import com.jallatro.domain.apiusecase.credential.UpdateUserApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.channels.Channel

/**
 * Edits the user's profile. An UpdateUser action given to eventHandler runs updateUserApiUseCase
 * (app.ui.text.UpdateUserExecuteAction); its loading, error and success effects go to updateState.
 * Input errors come from updateUserApiUseCase.ioError.
 */
class UpdateUserViewModel(
    val updateUserApiUseCase: UpdateUserApiUseCase
) : BaseViewModel() {

    /**
     * A rendezvous channel: each send suspends until the fragment's collector takes the value, and
     * every effect reaches exactly one receiver.
     */
    @JvmField
    val updateState = Channel<Any>()

    val eventHandler = EventHandler(this, 6)
}

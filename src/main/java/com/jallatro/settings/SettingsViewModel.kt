/*
 * Connects the settings screen to this view model. actionDispatcher forwards every action to
 * handleAction, and eventFlow is the channel that the fragment collects. actionChannel is the same
 * object under a second name.
 */
package com.jallatro.settings

import app.prefs.SharedPrefHelper
import app.settings.SettingsAction
import app.settings.SettingsEvent
import com.jallatro.domain.apiusecase.credential.LogoutApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel

@HiltViewModel
class SettingsViewModel @Inject constructor(
    @JvmField val sharedPrefHelper: SharedPrefHelper,
    val logoutApiUseCase: LogoutApiUseCase
) : BaseViewModel() {
    val actionDispatcher: (Any) -> Unit =
        { this.handleAction(it) }

    /**
     * A default Channel() has no buffer, so each send suspends until the fragment's collector
     * takes the event.
     */
    val eventFlow = Channel<SettingsEvent>()

    /** The same channel, under the name the logout result collector sends on. */
    @JvmField
    val actionChannel = eventFlow

}

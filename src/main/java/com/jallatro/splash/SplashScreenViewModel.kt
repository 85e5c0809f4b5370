/*
 * Backs the splash screen. Every action given to actionDispatcher runs fetchProfile inside
 * execute, whatever the action is. eventFlow is the channel that the splash fragment collects and
 * reacts to.
 */
package com.jallatro.splash

import app.prefs.SharedPrefHelper
import app.splash.SplashScreenAction
import app.splash.fetchProfile
import com.jallatro.domain.apiusecase.credential.FetchProfileApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel

@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    val fetchProfileApiUseCase: FetchProfileApiUseCase,
    @JvmField val sharedPrefHelper: SharedPrefHelper
) : BaseViewModel() {
    /**
     * Views get only this function; every action fetches the profile (app.splash.fetchProfile).
     */
    val actionDispatcher: (SplashScreenAction) -> Unit = {
        execute { fetchProfile(this) }
    }
    /**
     * With no buffer, a sender suspends until the fragment receives. The elements are untyped, so
     * the fragment tells events apart by their type.
     */
    @JvmField
    val eventFlow = Channel<Any>()

}

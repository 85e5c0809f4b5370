package com.jallatro.splash

import app.prefs.SharedPrefHelper
import app.splash.SplashScreenAction
import app.splash.SplashScreenEvent
import com.jallatro.domain.apiusecase.credential.FetchProfileApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel

@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    private val fetchProfileApiUseCase: FetchProfileApiUseCase,
    private val sharedPrefHelper: SharedPrefHelper
) : BaseViewModel() {
    /**
     * Views get only this function, which hands every action to handleAction.
     */
    val actionDispatcher: (SplashScreenAction) -> Unit = {
        this.handleAction(it)
    }
    /**
     * The channel has no buffer by default, so a send suspends until the fragment receives it.
     */
    val eventFlow = Channel<SplashScreenEvent>()

}

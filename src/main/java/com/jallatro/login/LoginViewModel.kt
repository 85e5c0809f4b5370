package com.jallatro.login

import app.prefs.SharedPrefHelper
import app.updatedoctor.ui.handleAction
import app.login.LoginAction2
import com.jallatro.domain.apiusecase.credential.FetchProfileApiUseCase
import com.jallatro.domain.apiusecase.credential.LoginApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.channels.Channel

/**
 * Login screen. A Login action given to navigator runs loginUseCase (app.login.LoginRequestLambda);
 * a successful login stores the session in sharedPrefHelper and runs fetchProfileUseCase
 * (SaveLoginSessionLambda, FetchProfileLambda). Loading, errors and the final success reach the
 * screen as events on eventFlow; input errors come from loginUseCase.ioError.
 */
class LoginViewModel(
    val loginUseCase: LoginApiUseCase,
    val fetchProfileUseCase: FetchProfileApiUseCase,
    val sharedPrefHelper: SharedPrefHelper
) : BaseViewModel() {

    /**
     * Rendezvous channel: each event goes to one collector, and a send waits until it is taken.
     */
    @JvmField
    val eventFlow = Channel<Any>()

    /**
     * What the screen hands its actions to: the merged app.updatedoctor.ui.ActionDispatcher kind 1
     * (LoginViewModel.handleAction): Login runs the login call (LoginRequestLambda), LoginClearAction
     * fetches the profile again.
     */
    val navigator: (LoginAction2) -> Unit = { action -> handleAction(action) }
}

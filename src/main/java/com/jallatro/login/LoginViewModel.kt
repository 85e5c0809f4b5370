package com.jallatro.login

import app.prefs.SharedPrefHelper
import app.login.Login
import app.login.LoginAction2
import app.login.LoginRequestLambda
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
     * What the screen hands its actions to: Login runs the login call (LoginRequestLambda). (The
     * merged app.updatedoctor.ui.ActionDispatcher kind 1 held this as LoginViewModel.handleAction;
     * it is written here so the login does not wait for every screen that file imports.)
     */
    val navigator: (LoginAction2) -> Unit = { action ->
        if (action is Login) execute(LoginRequestLambda(this, action.params))
    }
}

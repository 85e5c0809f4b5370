/*
 * A Login action wrapping the credentials that LoginActionHandler builds for the navigator.
 */
package app.login

import com.jallatro.domain.apiusecase.credential.LoginApiUseCase

data class Login(val params: LoginApiUseCase.Params) : LoginAction2

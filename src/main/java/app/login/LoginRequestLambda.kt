/*
 * Sends the login request with the given credentials and collects its results into a
 * LoginApiResultCollector.
 */
package app.login

import com.jallatro.domain.apiusecase.credential.LoginApiUseCase
import com.jallatro.login.LoginViewModel

class LoginRequestLambda(
    private val model: LoginViewModel,
    private val params: LoginApiUseCase.Params,
) : suspend () -> Unit {

    override suspend fun invoke() {
        model.loginUseCase.execute(params).collect(LoginApiResultCollector(model))
    }
}

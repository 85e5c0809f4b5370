/*
 * Collects the profile use case's flow into a LoginResultCollector built with the same view model.
 */
package app.login

import com.jallatro.login.LoginViewModel

class FetchProfileLambda(private val model: LoginViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        model.fetchProfileUseCase.execute().collect(LoginResultCollector(model))
    }
}

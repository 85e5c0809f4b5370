/*
 * Wraps a login request as a suspend function object; invoking it calls apiService.login with
 * username, password and mac, passed by name.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.credential.LoginApiUseCase

class LoginLambda(
    private val repository: CredentialRepositoryImpl,
    private val params: LoginApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        repository.apiService.login(
            username = params.username,
            password = params.password,
            mac = params.mac,
        )
}

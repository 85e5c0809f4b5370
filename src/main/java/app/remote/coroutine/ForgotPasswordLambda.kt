package app.remote.coroutine

import com.jallatro.domain.apiusecase.credential.ForgotPasswordApiUseCase

class ForgotPasswordLambda(
    private val repository: CredentialRepositoryImpl,
    private val params: ForgotPasswordApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        // params.password goes into the password argument of resetPassword, alongside the
        // username.
        return@with apiService.resetPassword(
            username = params.userName,
            password = params.password
        )
    }
}

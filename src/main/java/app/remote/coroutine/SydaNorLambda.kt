package app.remote.coroutine

import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase

/** Remote call that verifies an employee by user name. */
class SydaNorLambda(
    private val repository: CredentialRepositoryImpl,
    private val params: SydaNorApiUseCase.Params
) : suspend () -> Any? {
    /**
     * Sends only the user name. The response comes back untyped as Any?.
     */
    override suspend fun invoke(): Any? =
        repository.apiService.forgotPassword(params.userName)
}

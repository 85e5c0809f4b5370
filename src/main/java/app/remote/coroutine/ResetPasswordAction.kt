/*
 * Wraps a password change as a suspend function object; invoking it sends the stored parameters to
 * the repository's apiService and returns the result untyped.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.credential.ResetPasswordApiUseCase

class ResetPasswordAction(
    private val repository: CredentialRepositoryImpl,
    private val params: ResetPasswordApiUseCase.Params
) : suspend () -> Any? {

    /**
     * with(repository) puts repository.apiService in scope; the result is returned as Any?.
     */
    override suspend operator fun invoke() = with(repository) {
        apiService.changePassword(
            params.userName,
            params.newPassword,
            params.confirmPassword,
            params.oldPassword
        )
    }
}

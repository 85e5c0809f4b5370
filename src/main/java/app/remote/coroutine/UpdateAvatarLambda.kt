/*
 * Defers an avatar upload until invoked, then passes the employee id, base64 file content and
 * original name from the params to updateAvatar.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.credential.UpdateUserAvatarApiUseCase

internal class UpdateAvatarLambda(
    private val repository: CredentialRepositoryImpl,
    private val params: UpdateUserAvatarApiUseCase.Params,
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.updateAvatar(
        params.empId, params.base64File, params.originalName
    )
}

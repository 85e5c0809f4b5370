/*
 * Sends a user name and one-time pin straight to the credential repository for verification and
 * returns the repository's result flow, with no local checks before the request.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.ResetPasswordApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class OtpVerificationApiUseCase @Inject constructor(
    private val repository: CredentialRepository,
) : ApiUseCaseParams<OtpVerificationApiUseCase.Params, ResetPasswordApiEntity> {

    data class Params(
        val userName: String,
        val pin: String,
    )

    /**
     * The repository's flow is cast to the declared result type, not converted or wrapped.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<ResetPasswordApiEntity>> = repository.performOtpVerification(params) as Flow<ApiResult<ResetPasswordApiEntity>>
}

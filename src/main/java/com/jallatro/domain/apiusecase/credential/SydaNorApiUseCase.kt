/*
 * Passes a single user name to the credential repository's performSydaNor and returns its flow,
 * cast to ApiResult of ResetPasswordApiEntity. Unlike the login and forgot-password use cases, no
 * validation runs first.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.ResetPasswordApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class SydaNorApiUseCase @Inject constructor(private val repository: CredentialRepository):
    ApiUseCaseParams<SydaNorApiUseCase.Params, ResetPasswordApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<ResetPasswordApiEntity>> = repository.performSydaNor(params) as Flow<ApiResult<ResetPasswordApiEntity>>

    data class Params(val userName: String)
}

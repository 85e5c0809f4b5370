/*
 * Logs the user out by returning the credential repository's performLogout flow, cast to ApiResult
 * of LogoutApiEntity; it takes no input and adds no handling of its own.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.credential.LogoutApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class LogoutApiUseCase @Inject constructor(private val repository: CredentialRepository):
    ApiUseCaseNonParams<LogoutApiEntity> {
    override suspend fun execute(): Flow<ApiResult<LogoutApiEntity>> = repository.performLogout() as Flow<ApiResult<LogoutApiEntity>>
}

/*
 * Fetches the current profile with no input by returning the credential repository's fetchProfile
 * flow, cast to ApiResult of ProfileApiEntity, with no validation or mapping here.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.credential.ProfileApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchProfileApiUseCase @Inject constructor(private val repository: CredentialRepository) :
    ApiUseCaseNonParams<ProfileApiEntity> {
    override suspend fun execute(): Flow<ApiResult<ProfileApiEntity>> = repository.fetchProfile() as Flow<ApiResult<ProfileApiEntity>>
}

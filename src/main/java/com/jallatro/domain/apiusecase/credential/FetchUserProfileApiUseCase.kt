/*
 * Retrieves the user profile without parameters: execute returns the flow from the credential
 * repository's performGetUserProfile, cast to ApiResult of UserProfileApiEntity, adding no
 * validation, mapping or error handling.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.credential.UserProfileApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchUserProfileApiUseCase @Inject constructor(private val repository: CredentialRepository):
    ApiUseCaseNonParams<UserProfileApiEntity> {
    override suspend fun execute(): Flow<ApiResult<UserProfileApiEntity>> = repository.performGetUserProfile() as Flow<ApiResult<UserProfileApiEntity>>
}

/*
 * Sends the user's location and remarks to the credential repository and returns that repository's
 * flow, cast to ApiResult carrying a ResetPasswordApiEntity as the response type.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.ResetPasswordApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class AddUserLocationApiUseCase @Inject constructor(private val repository: CredentialRepository):
    ApiUseCaseParams<AddUserLocationApiUseCase.Params, ResetPasswordApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<ResetPasswordApiEntity>> = repository.addUserLocation(params) as Flow<ApiResult<ResetPasswordApiEntity>>

    /**
     * Coordinates arrive as strings and are forwarded without parsing or range checks.
     */
    data class Params(val latitude: String, val longitude: String, val remarks: String)
}

/*
 * Uploads a user's avatar by passing the employee id, file content and original file name to the
 * credential repository and returning its result flow. Nothing is checked locally first.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.UpdateUserAvatarApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class UpdateUserAvatarApiUseCase @Inject constructor(
    private val repository: CredentialRepository,
) : ApiUseCaseParams<UpdateUserAvatarApiUseCase.Params, UpdateUserAvatarApiEntity> {

    /**
     * The file content travels as one string next to its original name. No size or format check
     * happens here.
     */
    data class Params(
        val empId: String,
        val base64File: String,
        val originalName: String,
    )

    override suspend fun execute(params: Params): Flow<ApiResult<UpdateUserAvatarApiEntity>> = repository.updateAvatar(params) as Flow<ApiResult<UpdateUserAvatarApiEntity>>
}

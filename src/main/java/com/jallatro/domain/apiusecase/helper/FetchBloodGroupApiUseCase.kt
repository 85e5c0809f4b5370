/*
 * Fetches the blood group list with no parameters; emissions, errors and completion all come from
 * the repository's flow.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.helper.BloodGroupApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchBloodGroupApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseNonParams<List<BloodGroupApiEntity>> {

    /**
     * Because execute is suspend, only a coroutine can call it, and collecting the returned flow
     * is the caller's job.
     */
    override suspend fun execute(): Flow<ApiResult<List<BloodGroupApiEntity>>> = repository.fetchBloodGroup() as Flow<ApiResult<List<BloodGroupApiEntity>>>
}

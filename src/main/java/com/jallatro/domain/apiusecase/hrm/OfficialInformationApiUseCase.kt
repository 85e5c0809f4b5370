/*
 * Loads one person's official information by handing the params unchanged to the repository and
 * returning its result flow; unlike the edit use cases, nothing is validated first.
 */
package com.jallatro.domain.apiusecase.hrm

import com.jallatro.domain.repository.remote.HrmRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.hrm.OfficialInformationApiEntity
import result.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OfficialInformationApiUseCase @Inject constructor(
    private val repository: HrmRepository
) : ApiUseCaseParams<OfficialInformationApiUseCase.Params, OfficialInformationApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<OfficialInformationApiEntity>> {
        return repository.fetchOfficialInformation(params = params) as Flow<ApiResult<OfficialInformationApiEntity>>
    }

    /**
     * personId alone identifies the record requested.
     */
    data class Params(
        val personId: String
    )
}

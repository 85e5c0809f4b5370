/*
 * Forwards a personal information request, keyed by a person id, to the HRM repository and hands
 * back its flow of API results unchanged.
 */
package com.jallatro.domain.apiusecase.hrm

import app.flow.Collector
import com.jallatro.domain.repository.remote.HrmRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.hrm.PersonalInformationApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class PersonalInformationApiUseCase @Inject constructor(
    private val repository: HrmRepository
): ApiUseCaseParams<PersonalInformationApiUseCase.Params, PersonalInformationApiEntity> {
    override suspend fun execute(
        params: Params
    ): Flow<ApiResult<PersonalInformationApiEntity>> = repository.fetchPersonalInformation(params) as Flow<ApiResult<PersonalInformationApiEntity>>

    /**
     * The id is passed as given; nothing here checks for blank input.
     */
    data class Params(val personId: String)
}

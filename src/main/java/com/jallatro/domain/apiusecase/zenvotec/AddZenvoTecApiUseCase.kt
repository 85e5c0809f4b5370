/*
 * Forwards a sales area id, name and description to the repository's addZenvoTec call and returns
 * its flow of API results typed as AddZenvoTecApiEntity.
 */
package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.zenvotec.AddZenvoTecApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class AddZenvoTecApiUseCase @Inject constructor(
    private val repository : ZenvoTecRepository
): ApiUseCaseParams<AddZenvoTecApiUseCase.Params, AddZenvoTecApiEntity> {
    /**
     * No state is kept between calls, and each execute passes the given Params straight through to
     * the repository.
     */
    override suspend fun execute(
        params: Params
    ): Flow<ApiResult<AddZenvoTecApiEntity>> = repository.addZenvoTec(params) as Flow<ApiResult<AddZenvoTecApiEntity>>

    /**
     * Keyed by salesAreaId; the edit use case takes zenvoTecId instead, with the same name and
     * description fields.
     */
    data class Params(
        val salesAreaId: String,
        val zenvoTecName: String,
        val description: String
    )
}

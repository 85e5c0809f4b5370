/*
 * Forwards a zenvoTecId and advisor ids to the repository's addAdvisors call and returns its flow
 * of string results unchanged.
 */
package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class AddAdvisorsApiUseCase @Inject constructor(
    private val repository: ZenvoTecRepository
): ApiUseCaseParams<AddAdvisorsApiUseCase.Params, String> {
    override suspend fun execute(
        params: Params
    ): Flow<ApiResult<String>> = repository.addAdvisors(params) as Flow<ApiResult<String>>

    /**
     * advisorIds is one string, not a list, and this use case neither splits nor checks it.
     */
    data class Params(
        val zenvoTecId: String,
        val advisorIds: String
    )
}

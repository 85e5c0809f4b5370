/*
 * Forwards a zenvoTecId to the repository's deleteZenvoTec call and returns its flow of string
 * results without change.
 */
package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class DeleteZenvoTecApiUseCase @Inject constructor(
    private val repository : ZenvoTecRepository
): ApiUseCaseParams<DeleteZenvoTecApiUseCase.Params, String> {
    override suspend fun execute(
        params: Params
    ): Flow<ApiResult<String>> = repository.deleteZenvoTec(params) as Flow<ApiResult<String>>

    /**
     * Only the id is sent, so the record's name and description play no part in the request.
     */
    data class Params(
        val zenvoTecId: String
    )
}

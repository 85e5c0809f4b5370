/*
 * Wraps the repository's removal of one ZenvoTec, identified by zenvoTecId, as a use case whose
 * Flow of ApiResult carries a String.
 */
package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class RemoveZenvoTecApiUseCase @Inject constructor(
    private val repository: ZenvoTecRepository
) : ApiUseCaseParams<RemoveZenvoTecApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        // Params goes through unchanged; the cast checks only that removeZenvoTec returned a Flow.
        return repository.removeZenvoTec(params) as Flow<ApiResult<String>>
    }

    data class Params(
        val zenvoTecId: String
    )
}

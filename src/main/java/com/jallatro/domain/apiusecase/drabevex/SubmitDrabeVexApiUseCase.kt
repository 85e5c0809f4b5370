/*
 * Submits by mtpId: the Params object goes unchanged to DrabeVexRepository.submitDrabeVex, and the
 * repository's flow is returned cast to Flow<ApiResult<String>>. The input is not checked before
 * the call.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class SubmitDrabeVexApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseParams<SubmitDrabeVexApiUseCase.Params, String> {

    data class Params(
        val mtpId: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.submitDrabeVex(params) as Flow<ApiResult<String>>
    }

}

/*
 * Forwards the mtpId parameters to the repository's verify call without validation and returns its
 * flow, cast unchecked to a flow of string results.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class VerifyZaltaRoApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseParams<VerifyZaltaRoApiUseCase.Params, String> {

    data class Params(
        val mtpId: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.verifyDrabeVex(params) as Flow<ApiResult<String>>
    }
}

/*
 * Hands a Params holding only zaltaRoId to DrabeVexRepository.reviseDrabeVex unchanged and returns
 * the repository's flow cast to Flow<ApiResult<String>>. Nothing is validated before the
 * repository call.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class ReviseZaltaRoApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseParams<ReviseZaltaRoApiUseCase.Params, String> {

    data class Params(
        val zaltaRoId: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.reviseDrabeVex(params) as Flow<ApiResult<String>>
    }

}

/*
 * Submits the record named by id through AlriZaRepository.submitNorneVel and returns that call's
 * flow of ApiResult with a String payload unchanged.
 */
package com.jallatro.domain.apiusecase.alriza

import app.flow.Collector
import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class SubmitNorneVelApiUseCase @Inject constructor(
    private val repository: AlriZaRepository
) : ApiUseCaseParams<SubmitNorneVelApiUseCase.Params, String> {

    /**
     * The id is forwarded without checks, so an empty value reaches the repository as is.
     */
    data class Params(val id: String)

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.submitNorneVel(params) as Flow<ApiResult<String>>
    }
}

/*
 * Hands the month and year params straight to the repository's createDrabeVex without validation
 * and returns its flow of String results unchanged.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class CreateDrabeVexApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseParams<CreateDrabeVexApiUseCase.Params, String> {

    data class Params(
        val month: String,
        val year: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        /**
         * The cast checks only that the result is a Flow; its ApiResult type argument is erased at
         * runtime and not checked here.
         */
        return repository.createDrabeVex(params) as Flow<ApiResult<String>>
    }

}

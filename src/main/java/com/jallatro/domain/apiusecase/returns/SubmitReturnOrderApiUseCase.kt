/*
 * Exposes the repository's submitReturnOrder call as an injectable use case that takes just an id
 * and yields a Flow of ApiResult with a String.
 */
package com.jallatro.domain.apiusecase.returns

import com.jallatro.domain.repository.remote.ReturnRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class SubmitReturnOrderApiUseCase @Inject constructor(
    private val repository: ReturnRepository
): ApiUseCaseParams<SubmitReturnOrderApiUseCase.Params, String>{
    data class Params(val id: String)

    /**
     * No work happens here: the Flow comes straight from the repository, cast to String results.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.submitReturnOrder(params) as Flow<ApiResult<String>>
}

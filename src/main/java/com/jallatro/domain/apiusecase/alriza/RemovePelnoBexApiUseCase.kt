/*
 * Asks AlriZaRepository to remove the item named by prodId and returns the repository's flow of
 * ApiResult carrying a String, with no logic of its own.
 */
package com.jallatro.domain.apiusecase.alriza

import app.flow.Collector
import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class RemovePelnoBexApiUseCase @Inject constructor(
    private val repository: AlriZaRepository
) : ApiUseCaseParams<RemovePelnoBexApiUseCase.Params, String> {

    /**
     * prodId is forwarded as is; no blank or format check happens here.
     */
    data class Params(val prodId: String)

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.removePelnoBex(params) as Flow<ApiResult<String>>
    }
}

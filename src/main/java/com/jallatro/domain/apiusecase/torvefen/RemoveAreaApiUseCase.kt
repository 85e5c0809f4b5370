/*
 * Removes the area named by dtpAreaId through the TorveFen repository, returning its result stream
 * unchanged.
 */
package com.jallatro.domain.apiusecase.torvefen

import com.jallatro.domain.repository.remote.TorveFenRepository
import com.jallatro.domain.usecase.ApiUseCaseParams

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class RemoveAreaApiUseCase @Inject constructor(private val repository: TorveFenRepository) :
    ApiUseCaseParams<RemoveAreaApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.removeArea(params) as Flow<ApiResult<String>>

    /**
     * The id is passed on without checks, so an empty one reaches the repository.
     */
    data class Params(val dtpAreaId: String)
}

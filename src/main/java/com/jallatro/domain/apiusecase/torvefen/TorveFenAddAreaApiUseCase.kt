/*
 * Adds a sales area for the given dtpId through the TorveFen repository. It returns the Flow typed
 * as results of a String.
 */
package com.jallatro.domain.apiusecase.torvefen

import app.flow.Collector
import com.jallatro.domain.repository.remote.TorveFenRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class TorveFenAddAreaApiUseCase @Inject constructor(
    private val repository: TorveFenRepository
) : ApiUseCaseParams<TorveFenAddAreaApiUseCase.Params, String> {

    data class Params(
        val dtpId: String,
        val salesArea: String
    )
    override suspend fun execute(params: Params) : Flow<ApiResult<String>> {
        /**
         * Both fields go over as one Params object, and nothing is validated first.
         */
        return repository.torveFenAddArea(params) as Flow<ApiResult<String>>
    }
}

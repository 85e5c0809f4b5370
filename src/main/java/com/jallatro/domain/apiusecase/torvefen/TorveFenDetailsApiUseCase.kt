/*
 * Fetches TorveFen details for one date and dtpAreaId through the repository. It returns the Flow
 * typed as results of a TorveFenDetailsApiEntity list.
 */
package com.jallatro.domain.apiusecase.torvefen

import app.flow.Collector
import com.jallatro.domain.repository.remote.TorveFenRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class TorveFenDetailsApiUseCase @Inject constructor(
    private val repository: TorveFenRepository
) : ApiUseCaseParams<TorveFenDetailsApiUseCase.Params, List<TorveFenDetailsApiEntity>> {

    data class Params(
        val date: String,
        val dtpAreaId: String,
    )

    override suspend fun execute(params: Params): Flow<ApiResult<List<TorveFenDetailsApiEntity>>> {
        /**
         * This calls fetchTorveFenDetails, not the fetchTorveFenList call that TorveFenApiUseCase
         * makes, and passes the whole Params. The unchecked cast only fixes the list type for the
         * compiler.
         */
        return repository.fetchTorveFenDetails(params) as Flow<ApiResult<List<TorveFenDetailsApiEntity>>>
    }
}

/*
 * Fetches the TorveFen data for one date through the repository. It returns the Flow typed as
 * results of a TorveFenApiEntity.
 */
package com.jallatro.domain.apiusecase.torvefen

import app.flow.Collector
import com.jallatro.domain.repository.remote.TorveFenRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.torvefen.TorveFenApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class TorveFenApiUseCase @Inject constructor(
    private val repository: TorveFenRepository
) : ApiUseCaseParams<TorveFenApiUseCase.Params, TorveFenApiEntity> {

    /**
     * date is a plain String, so its format is not checked here and is left to the repository.
     */
    data class Params(
        val date: String,
    )

    /**
     * This yields a single TorveFenApiEntity for the date, unlike the details use case.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<TorveFenApiEntity>> {
        return repository.fetchTorveFenList(params) as Flow<ApiResult<TorveFenApiEntity>>
    }
}

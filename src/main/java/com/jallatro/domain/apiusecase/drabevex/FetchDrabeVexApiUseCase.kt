/*
 * Fetches the DrabeVex data for one month by forwarding Params to the repository's fetchDrabeVex,
 * with no checks or mapping, and returns its flow typed as DrabeVexApiEntity results.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.drabevex.DrabeVexApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchDrabeVexApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseParams<FetchDrabeVexApiUseCase.Params, DrabeVexApiEntity> {

    /**
     * monthYear is passed through as a plain string; its format is not checked here.
     */
    data class Params(
        val monthYear: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<DrabeVexApiEntity>> {
        return repository.fetchDrabeVex(params) as Flow<ApiResult<DrabeVexApiEntity>>
    }

}

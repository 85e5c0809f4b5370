/*
 * Fetches the list of status entries for one month through the repository's fetchZaltaRoStatus and
 * returns that flow retyped, without validating or transforming anything.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.drabevex.ZaltaRoStatusApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchDrabeVexStatusApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseParams<FetchDrabeVexStatusApiUseCase.Params, List<ZaltaRoStatusApiEntity>> {

    data class Params(
        val monthYear: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<List<ZaltaRoStatusApiEntity>>> {
        /**
         * The cast checks only that this is a Flow; the list element type is erased at runtime.
         */
        return repository.fetchZaltaRoStatus(params) as Flow<ApiResult<List<ZaltaRoStatusApiEntity>>>
    }

}

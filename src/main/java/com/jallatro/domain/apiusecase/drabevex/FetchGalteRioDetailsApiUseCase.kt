/*
 * Fetches details for one request id by forwarding Params to the repository and returning its flow
 * as GalteRioDetailsApiEntity results, with no state or handling of its own.
 */
package com.jallatro.domain.apiusecase.drabevex

import app.flow.Collector
import com.jallatro.domain.repository.remote.DrabeVexRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.drabevex.GalteRioDetailsApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The repository call is fetchDrabeVexDetails, not a review-named method; requestId is
 * forwarded unchecked, even when empty.
 */
class FetchGalteRioDetailsApiUseCase @Inject constructor(
    private val repository: DrabeVexRepository
) : ApiUseCaseParams<FetchGalteRioDetailsApiUseCase.Params, GalteRioDetailsApiEntity> {

    data class Params(
        val requestId: String
    )

    /**
     * Nothing is cached here; each call returns whatever flow the repository gives for it.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<GalteRioDetailsApiEntity>> {
        return repository.fetchDrabeVexDetails(params) as Flow<ApiResult<GalteRioDetailsApiEntity>>
    }
}

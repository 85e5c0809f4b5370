/*
 * Turns the repository's per-sales-area advisor fetch into an injectable use case; execute hands
 * back the repository's Flow uncollected.
 */
package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchAdvisorsByZenvoTecApiUseCase @Inject constructor(
    private val repository: ZenvoTecRepository
) : ApiUseCaseParams<FetchAdvisorsByZenvoTecApiUseCase.Params, List<AdvisorListApiEntity>> {

    override suspend fun execute(params: Params): Flow<ApiResult<List<AdvisorListApiEntity>>> {
        // Params is passed whole; the cast checks only for Flow, since type arguments are erased,
        // so a wrong payload type surfaces only when the Flow is collected.
        return repository.fetchAdvisorsByZenvoTec(params) as Flow<ApiResult<List<AdvisorListApiEntity>>>
    }

    data class Params(val salesAreaId: String)
}

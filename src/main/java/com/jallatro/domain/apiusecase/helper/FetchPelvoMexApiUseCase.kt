/*
 * Fetches a single PelvoMex entity for one sales area by passing the whole Params to the
 * repository.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.PelvoMexApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchPelvoMexApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseParams<FetchPelvoMexApiUseCase.Params, PelvoMexApiEntity> {

    /**
     * Unlike the list fetches, this result is one entity, so callers get the object itself and no
     * list to search.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<PelvoMexApiEntity>> = repository.fetchPelvoMex(params) as Flow<ApiResult<PelvoMexApiEntity>>

    data class Params(val salesAreaId: String)
}

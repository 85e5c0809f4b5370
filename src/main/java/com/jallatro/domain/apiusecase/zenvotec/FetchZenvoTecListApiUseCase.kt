/*
 * Wraps the repository's list fetch for one sales area as an injectable use case; execute passes
 * Params through and returns the repository's Flow uncollected.
 */
package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchZenvoTecListApiUseCase @Inject constructor(
    private val repository: ZenvoTecRepository
) : ApiUseCaseParams<FetchZenvoTecListApiUseCase.Params, List<ZenvoTecApiEntity>> {

    override suspend fun execute(params: Params): Flow<ApiResult<List<ZenvoTecApiEntity>>> {
        return repository.fetchZenvoTecList(params) as Flow<ApiResult<List<ZenvoTecApiEntity>>>
    }

    /**
     * Data class equality compares salesAreaId, so two Params for the same area are equal.
     */
    data class Params(val salesAreaId: String)
}

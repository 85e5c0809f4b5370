/*
 * Wraps the repository's territory list fetch as a parameterless use case, returning its Flow of
 * ApiResult for the caller to collect.
 */
package com.jallatro.domain.apiusecase.zenvotec

import app.flow.Collector
import com.jallatro.domain.repository.remote.ZenvoTecRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.zenvotec.TerritoryListApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchTerritoryListApiUseCase @Inject constructor(
    private val repository: ZenvoTecRepository
) : ApiUseCaseNonParams<List<TerritoryListApiEntity>> {

    override suspend fun execute(): Flow<ApiResult<List<TerritoryListApiEntity>>> {
        // The cast verifies only the Flow type; list element types are not checked at this point.
        return repository.fetchTerritoryList() as Flow<ApiResult<List<TerritoryListApiEntity>>>
    }
}

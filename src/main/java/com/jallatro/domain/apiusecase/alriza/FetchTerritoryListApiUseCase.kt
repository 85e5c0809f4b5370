/*
 * Fetches the territory list with no parameters through the AlriZa repository and returns its Flow
 * unchanged.
 */
package com.jallatro.domain.apiusecase.alriza

import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.zenvotec.TerritoryListApiEntity

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

/**
 * This returns zenvotec's TerritoryListApiEntity, even though the list is fetched through
 * AlriZaRepository.
 */
class FetchTerritoryListApiUseCase @Inject constructor(private val repository: AlriZaRepository) :
    ApiUseCaseNonParams<List<TerritoryListApiEntity>> {

    /**
     * The cast fixes the element type, so any change to the repository's return type must keep it
     * matching TerritoryListApiEntity.
     */
    override suspend fun execute(): Flow<ApiResult<List<TerritoryListApiEntity>>> = repository.fetchTerritoryList() as Flow<ApiResult<List<TerritoryListApiEntity>>>
}

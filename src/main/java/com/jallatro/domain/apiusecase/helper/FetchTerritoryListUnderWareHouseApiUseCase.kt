/*
 * Fetches territories under a warehouse without parameters, delegating to the helper repository
 * and returning its flow cast to results holding TerritoryApiEntity lists.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.helper.TerritoryApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchTerritoryListUnderWareHouseApiUseCase @Inject constructor(
    private val repository: HelperRepository
) :
    ApiUseCaseNonParams<List<TerritoryApiEntity>> {
    /**
     * Same result type as FetchTerritoryListApiUseCase, but from a different repository call.
     */
    override suspend fun execute(): Flow<ApiResult<List<TerritoryApiEntity>>> =
        repository.fetchTerritoryListUnderWareHouse() as Flow<ApiResult<List<TerritoryApiEntity>>>

}

/*
 * Fetches the territory list with no input: execute calls the helper repository and returns its
 * flow, cast to results holding a list of TerritoryApiEntity.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.helper.TerritoryApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchTerritoryListApiUseCase @Inject constructor(private val repository: HelperRepository) :
    ApiUseCaseNonParams<List<TerritoryApiEntity>> {
    override suspend fun execute(): Flow<ApiResult<List<TerritoryApiEntity>>> = repository.fetchTerritoryList() as Flow<ApiResult<List<TerritoryApiEntity>>>

}

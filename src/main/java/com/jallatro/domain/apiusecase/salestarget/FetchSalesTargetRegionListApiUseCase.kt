/*
 * Fetches the sales target region list by delegating to the repository's fetchRegionList. It takes
 * no parameters and adds no logic. It returns the repository's flow, typed as an ApiResult of the
 * region entity list.
 */
package com.jallatro.domain.apiusecase.salestarget

import com.jallatro.domain.repository.remote.SalesTargetRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.salestarget.SalesTargetRegionListApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchSalesTargetRegionListApiUseCase @Inject constructor(private val repository: SalesTargetRepository) :
    ApiUseCaseNonParams<List<SalesTargetRegionListApiEntity>> {
    override suspend fun execute(): Flow<ApiResult<List<SalesTargetRegionListApiEntity>>> = repository.fetchRegionList() as Flow<ApiResult<List<SalesTargetRegionListApiEntity>>>
}

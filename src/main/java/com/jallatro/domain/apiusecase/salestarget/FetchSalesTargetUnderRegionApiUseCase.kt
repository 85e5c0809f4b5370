/*
 * Fetches sales target data for one sales area within a month, with the same result entity type as
 * the plain fetch use case. Execute forwards Params to the repository and returns its flow.
 */
package com.jallatro.domain.apiusecase.salestarget

import com.jallatro.domain.repository.remote.SalesTargetRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.salestarget.SalesTargetApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchSalesTargetUnderRegionApiUseCase @Inject constructor(private val repository: SalesTargetRepository) :
    ApiUseCaseParams<FetchSalesTargetUnderRegionApiUseCase.Params, SalesTargetApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<SalesTargetApiEntity>> = repository.fetchSalesTargetUnderRegion(params) as Flow<ApiResult<SalesTargetApiEntity>>
    /**
     * Both fields are nullable and pass through to the repository without any check here.
     */
    data class Params(
        val monthId: String?,
        val salesAreaId: String?
    )
}

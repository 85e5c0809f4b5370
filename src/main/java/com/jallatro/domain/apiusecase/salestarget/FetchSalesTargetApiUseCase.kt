/*
 * Exposes the repository's sales target fetch as an injectable use case. Execute hands Params
 * straight to the repository and returns its flow of ApiResult without transforming it.
 */
package com.jallatro.domain.apiusecase.salestarget

import com.jallatro.domain.repository.remote.SalesTargetRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.salestarget.SalesTargetApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchSalesTargetApiUseCase @Inject constructor(private val repository: SalesTargetRepository) :
    ApiUseCaseParams<FetchSalesTargetApiUseCase.Params, SalesTargetApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<SalesTargetApiEntity>> = repository.fetchSalesTarget(params) as Flow<ApiResult<SalesTargetApiEntity>>
    /**
     * monthId may be null. This use case forwards it as is, with no check.
     */
    data class Params(val monthId: String?)
}

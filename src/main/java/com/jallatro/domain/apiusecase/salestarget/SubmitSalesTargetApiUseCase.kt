/*
 * Submits the sales targets for a month through the repository and returns its flow of ApiResult.
 * Unlike the fetch use cases, Params declares the month id non-null, so a month must be given.
 */
package com.jallatro.domain.apiusecase.salestarget

import com.jallatro.domain.repository.remote.SalesTargetRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.salestarget.SubmitSalesTargetApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class SubmitSalesTargetApiUseCase @Inject constructor(
    private val repository: SalesTargetRepository
) :
    ApiUseCaseParams<SubmitSalesTargetApiUseCase.Params, SubmitSalesTargetApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<SubmitSalesTargetApiEntity>> = repository.submitSalesTarget(params) as Flow<ApiResult<SubmitSalesTargetApiEntity>>
    data class Params(val monthId: String)
}

/*
 * Wraps the repository's delete call for one sales target as an injectable use case. Callers build
 * Params and collect the returned flow, which carries the same result entity type as the update
 * use case.
 */
package com.jallatro.domain.apiusecase.salestarget

import com.jallatro.domain.repository.remote.SalesTargetRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.salestarget.UpdateSalesTargetApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class DeleteSalesTargetApiUseCase @Inject constructor(private val repository: SalesTargetRepository) :
    ApiUseCaseParams<DeleteSalesTargetApiUseCase.Params, UpdateSalesTargetApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<UpdateSalesTargetApiEntity>> = repository.deleteSalesTarget(params) as Flow<ApiResult<UpdateSalesTargetApiEntity>>
    data class Params(
        val targetId: String,
        val ratioPct: String,
        val amount: String,
        val type: String = "delete"
    )
}

/*
 * Fetches the list of sales target months through the repository. It takes no inputs, so it
 * implements the no-params use case interface, and callers call execute() directly and collect the
 * resulting flow of ApiResult.
 */
package com.jallatro.domain.apiusecase.salestarget

import com.jallatro.domain.repository.remote.SalesTargetRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.salestarget.SalesTargetMonthApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchSalesTargetMonthsApiUseCase @Inject constructor(private val repository: SalesTargetRepository) :
    ApiUseCaseNonParams<List<SalesTargetMonthApiEntity>> {
    override suspend fun execute(): Flow<ApiResult<List<SalesTargetMonthApiEntity>>> = repository.fetchSalesTargetMonths() as Flow<ApiResult<List<SalesTargetMonthApiEntity>>>
}

/*
 * Fetches a summary list of customers for one sales area by passing the whole Params to the
 * repository.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.CustomerSummaryApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchCustomerSummaryApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseParams<FetchCustomerSummaryApiUseCase.Params, List<CustomerSummaryApiEntity>> {

    /**
     * FetchPelvoMexApiUseCase takes the same salesAreaId, but it yields a single entity instead of
     * a list.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<CustomerSummaryApiEntity>>> = repository.fetchCustomerSummary(params) as Flow<ApiResult<List<CustomerSummaryApiEntity>>>

    data class Params(val salesAreaId: String)
}

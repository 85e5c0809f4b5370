/*
 * Fetches a paged regular order history: execute forwards the filter Params to
 * OrderRepository.fetchRegularOrderHistory and returns that flow of list results as is, with no
 * mapping.
 */
package com.jallatro.domain.apiusecase.order

import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.order.RegularOrderHistoryApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchRegularOrderHistory @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<FetchRegularOrderHistory.Params, List<RegularOrderHistoryApiEntity>> {

    override suspend fun execute(
        params: Params
    ): Flow<ApiResult<List<RegularOrderHistoryApiEntity>>> {
        return repository.fetchRegularOrderHistory(params) as Flow<ApiResult<List<RegularOrderHistoryApiEntity>>>
    }

    /**
     * These are the same filters as in the pending-review Params, without salesAreaId. Each filter
     * is optional and defaults to null, while page and size are required on every call.
     */
    data class Params(
        val orderStatus: String? = null,
        val fromDate: String? = null,
        val toDate: String? = null,
        val keyword: String? = null,
        val page: Int,
        val size: Int
    )
}

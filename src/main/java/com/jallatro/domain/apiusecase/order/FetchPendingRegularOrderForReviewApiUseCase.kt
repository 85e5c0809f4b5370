/*
 * Fetches a paged list of regular orders pending review: execute forwards the whole Params filter
 * set to OrderRepository.fetchPendingRegularOrderForReview and returns the flow of list results as
 * is.
 */
package com.jallatro.domain.apiusecase.order

import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchPendingRegularOrderForReviewApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<FetchPendingRegularOrderForReviewApiUseCase.Params,
        List<RegularOrderPendingForReviewApiEntiy>> {

    override suspend fun execute(
        params: Params
    ): Flow<ApiResult<List<RegularOrderPendingForReviewApiEntiy>>> {
        return repository.fetchPendingRegularOrderForReview(params) as Flow<ApiResult<List<RegularOrderPendingForReviewApiEntiy>>>
    }

    /**
     * Every filter, salesAreaId included, defaults to null, so a caller can set any subset of
     * them. Page and size have no default and must be given on every call.
     */
    data class Params(
        val orderStatus: String? = null,
        val fromDate: String? = null,
        val toDate: String? = null,
        val keyword: String? = null,
        val salesAreaId: String? = null,
        val page: Int,
        val size: Int,
    )
}

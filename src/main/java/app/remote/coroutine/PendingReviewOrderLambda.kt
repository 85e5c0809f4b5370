/*
 * Holds filter and paging parameters and, when invoked, makes one pending-review-orders request
 * through the repository's OrderApi, returning the response untyped.
 */
package app.remote.coroutine

import app.network.api.OrderApi
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForReviewApiUseCase

/**
 * Lambda wrapper for fetching pending review orders.
 * Parameters are captured in the constructor.
 */
class PendingReviewOrderLambda(
    private val repository: RegularOrderRepositoryImpl,
    private val params: FetchPendingRegularOrderForReviewApiUseCase.Params
) {
    
    suspend operator fun invoke(): Any? {
        val apiService: OrderApi = repository.apiService
        
        // All seven values are passed by position, so their order here must stay in step with the
        // getPendingReviewOrders parameter list.
        return apiService.getPendingReviewOrders(
            params.orderStatus,
            params.fromDate,
            params.toDate,
            params.keyword,
            params.salesAreaId,
            params.page,
            params.size
        )
    }
}

/*
 * Turns an order-history query into a suspend function object, and each invoke sends one request
 * through the repository's service.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.FetchRegularOrderHistory

internal class FetchRegularOrderHistoryLambda2(
    private val repository: RegularOrderRepositoryImpl,
    private val params: FetchRegularOrderHistory.Params
) : suspend () -> Any? {
    /**
     * The params fields go out by position: status, then the date range, then keyword, page and
     * size.
     */
    override suspend fun invoke(): Any? =
        repository.apiService.getOrderHistory(
            params.orderStatus,
            params.fromDate,
            params.toDate,
            params.keyword,
            params.page,
            params.size
        )
}

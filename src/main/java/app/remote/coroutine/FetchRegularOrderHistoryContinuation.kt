/*
 * Holds the order repository so a history fetch can run later, with
 * FetchRegularOrderHistory.Params supplied at each resume call.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.FetchRegularOrderHistory

class FetchRegularOrderHistoryContinuation(
    private val repository: RegularOrderRepositoryImpl
) {
    /**
     * Passes the caller's params on to fetchRegularOrderHistory.
     */
    suspend fun resume(params: FetchRegularOrderHistory.Params) = repository.fetchRegularOrderHistory(params)
}

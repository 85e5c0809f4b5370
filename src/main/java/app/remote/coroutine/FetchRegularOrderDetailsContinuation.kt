/*
 * Holds the order repository so a details lookup can run later, with the params given at each call
 * rather than fixed at construction.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.FetchRegularOrderDetailsApiUseCase

class FetchRegularOrderDetailsContinuation(
    private val repository: RegularOrderRepositoryImpl
) {
    /**
     * Passes the caller's params on to fetchRegularOrderDetails.
     */
    suspend fun resume(params: FetchRegularOrderDetailsApiUseCase.Params) = repository.fetchRegularOrderDetails(params)
}

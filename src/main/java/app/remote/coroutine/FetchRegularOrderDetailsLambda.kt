/*
 * Fixes the params at construction and, on invoke, calls getOrderDetails directly on the API
 * service.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.FetchRegularOrderDetailsApiUseCase

class FetchRegularOrderDetailsLambda(
    private val repository: RegularOrderRepositoryImpl,
    private val params: FetchRegularOrderDetailsApiUseCase.Params
) {
    /**
     * Only params.orderId reaches the API call.
     */
    suspend operator fun invoke() = repository.apiService.getOrderDetails(params.orderId)
}

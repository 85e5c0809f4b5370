/*
 * Packages an order cancellation as a no-argument suspend function; of the use-case params, only
 * the order id reaches the API.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.CancelRegularOrderApiUseCase

internal class CancelRegularOrderLambda(
    private val repository: RegularOrderRepositoryImpl,
    private val params: CancelRegularOrderApiUseCase.Params,
) : suspend () -> Any? {
    override suspend operator fun invoke() = repository.apiService.cancelOrder(params.orderId)
}

/*
 * Invoking it passes params.orders, unchanged, as the ordersId argument of the owner's
 * apiService.verifyOrders, making one service call per invocation.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.VerifyMultipleRegularOrderApiUseCase

    class VerifyMultipleRegularOrderLambda(
        private val owner: RegularOrderRepositoryImpl,
        private val params: VerifyMultipleRegularOrderApiUseCase.Params
    ) {
        suspend operator fun invoke() = owner.apiService.verifyOrders(
            ordersId = params.orders
        )
    }

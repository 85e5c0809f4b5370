/*
 * Each invoke passes params.orderId to reviewPendingOrder on the regular order repository's
 * apiService and returns that response untyped.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.VerifyRegularOrderApiUseCase

class VerifyRegularOrderSuspendLambda(
    private val repository: RegularOrderRepositoryImpl,
    private val params: VerifyRegularOrderApiUseCase.Params
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.apiService.reviewPendingOrder(
            params.orderId
        )
    }
}

/*
 * Builds a suspend lambda that calls cancelOrderVerification with params.orderId each time it is
 * invoked.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.order.CancelRegularOrderVerificationApiUseCase

internal fun CancelRegularOrderLambda2(repository: RegularOrderRepositoryImpl, params: CancelRegularOrderVerificationApiUseCase.Params) =
suspend {
    repository.apiService.cancelOrderVerification(orderId = params.orderId)
}

/*
 * Runs the view model's cancel use case for one order id and hands each emitted value to an
 * ApiResultHandler built on the view model.
 */
package orderdetails

import com.jallatro.domain.apiusecase.order.CancelRegularOrderApiUseCase
import com.jallatro.orderdetails.OrderDetailsViewModel

private suspend fun OrderDetailsViewModel.cancelOrderAction(
    orderId: String,
) {
    cancelOrderUseCase.execute(CancelRegularOrderApiUseCase.Params(orderId)).collect(
        ApiResultHandler(this)
    )
}

/*
 * Runs the regular-order update with the prepared params and routes every emitted result through
 * UpdateOrderResultHandler, which turns it into toast, loading and pop-back events.
 */
package updateorder

import com.jallatro.domain.apiusecase.order.UpdateRegularOrderApiUseCase
import com.jallatro.updateorder.UpdateOrderViewModel

class UpdateRegularOrderLambda(private val viewModel: UpdateOrderViewModel, private val orderParams: UpdateRegularOrderApiUseCase.Params) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.updateOrderUseCase.execute(orderParams).collect(UpdateOrderResultHandler(viewModel))
    }
}

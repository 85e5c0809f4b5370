/*
 * Runs the estimated-delivery-date lookup and sends each emitted result to
 * EstimatedDateResultHandler; CustomerAreaResultHandler creates it with the first area's id as
 * customerId.
 */
package updateorder

import com.jallatro.domain.apiusecase.helper.FetchEstimatedDeliveryDatesApiUseCase
import com.jallatro.updateorder.UpdateOrderViewModel

class FetchEstimatedDeliveryDatesLambda(private val viewModel: UpdateOrderViewModel, private val customerId: String) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.estimatedDeliveryDatesUseCase.execute(FetchEstimatedDeliveryDatesApiUseCase.Params(customerId)).collect(EstimatedDateResultHandler(viewModel))
    }
}

/*
 * A suspend callback that requests the estimated delivery dates for one order code and collects
 * each result into an EstimatedDeliveryDateCollector bound to the same view model.
 */
package app.order.ui

import com.jallatro.domain.apiusecase.helper.FetchEstimatedDeliveryDatesApiUseCase
import com.jallatro.placeorder.PlaceOrderViewModel

class LoadEstimatedDeliveryDatesLambda(
    val viewModel: PlaceOrderViewModel,
    val orderCode: String,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.deliveryDatesUseCase.execute(
            FetchEstimatedDeliveryDatesApiUseCase.Params(orderCode),
        ).collect(EstimatedDeliveryDateCollector(viewModel))
    }
}

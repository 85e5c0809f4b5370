/*
 * Runs the view model's fetch use case with the given params and routes every emitted result
 * through an ApiResultCollector, suspending until the flow completes.
 */
package app.deliveryhistory.ui

import com.jallatro.deliveryhistory.DeliveryHistoryViewModel
import com.jallatro.domain.apiusecase.delivery.FetchDeliveryHistoryApiUseCase

class FetchDeliveryHistoryLambda(
    val viewModel: DeliveryHistoryViewModel,
    val params: FetchDeliveryHistoryApiUseCase.Params
) {
    suspend operator fun invoke() {
        viewModel.fetchUseCase.execute(params).collect(
            ApiResultCollector(viewModel)
        )
    }
}

/*
 * Verifies one order by running the view model's verify use case with the order id as its
 * parameter.
 */
package app.reviewdetails

import com.jallatro.domain.apiusecase.order.VerifyRegularOrderApiUseCase
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel

class VerifyRegularOrderCollector(
    private val viewModel: ReviewOrderDetailsViewModel,
    private val orderId: String,
) {
    suspend operator fun invoke() {
        val param = VerifyRegularOrderApiUseCase.Params(orderId)
        // Emissions go to ReviewOrderDetailsCancelCollector, and the collect call suspends until
        // the flow completes.
        viewModel.verifyOrderUseCase.execute(param)
            .collect(ReviewOrderDetailsCancelCollector(viewModel))
    }
}

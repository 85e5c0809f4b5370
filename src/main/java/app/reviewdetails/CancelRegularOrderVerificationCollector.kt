/*
 * Runs the cancel-verification use case for a single order id and passes its emissions to a result
 * collector bound to the same view model.
 */
package app.reviewdetails

import com.jallatro.domain.apiusecase.order.CancelRegularOrderVerificationApiUseCase
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel

class CancelRegularOrderVerificationCollector(
    private val viewModel: ReviewOrderDetailsViewModel, private val orderId: String
) {
    suspend operator fun invoke() {
        val param = CancelRegularOrderVerificationApiUseCase.Params(orderId)

        // The collect call suspends until the use case's flow completes, so invoke returns only
        // after that.
        viewModel.cancelVerificationUseCase.execute(param)
            .collect(ReviewOrderDetailsResultCollector(viewModel))
    }
}

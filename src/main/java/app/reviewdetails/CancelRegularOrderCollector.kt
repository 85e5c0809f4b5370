/*
 * Cancels one order by wrapping its id in the use case parameters and passing each emission of the
 * cancel use case to a submit collector tied to the same view model.
 */
package app.reviewdetails

import com.jallatro.domain.apiusecase.order.CancelRegularOrderApiUseCase
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel

class CancelRegularOrderCollector(
    private val viewModel: ReviewOrderDetailsViewModel,
    private val orderId: String,
) {
    suspend operator fun invoke() {
        val param = CancelRegularOrderApiUseCase.Params(orderId)

        viewModel.cancelOrderUseCase.execute(param).collect(ReviewOrderDetailsSubmitCollector(viewModel))
    }
}

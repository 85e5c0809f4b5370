/*
 * Loads one order's details by building the fetch use case parameters from the id and passing the
 * flow's emissions to a data collector that shares the view model.
 */
package app.reviewdetails

import com.jallatro.domain.apiusecase.order.FetchRegularOrderDetailsApiUseCase
import com.jallatro.revieworderdetails.ReviewOrderDetailsViewModel

class FetchRegularOrderDetailsCollector(
    private val viewModel: ReviewOrderDetailsViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        val params = FetchRegularOrderDetailsApiUseCase.Params(orderId)
        // The collect call suspends until the flow ends, so invoke finishes only after fetching
        // does.
        viewModel.fetchOrderDetailsUseCase.execute(params)
            .collect(ReviewOrderDetailsDataCollector(viewModel))
    }
}

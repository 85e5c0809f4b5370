/*
 * Runs one order history fetch as a suspending task. It executes the view model's fetch use case
 * with the given params and passes every emitted result to an OrderHistoryResultCollector, which
 * turns each result into view model state.
 */
package app.orderhistory

import com.jallatro.domain.apiusecase.order.FetchRegularOrderHistory
import com.jallatro.orderhistory.OrderHistoryViewModel

internal class FetchOrderHistoryLambda(
    private val viewModel: OrderHistoryViewModel,
    private val params: FetchRegularOrderHistory.Params
) : suspend () -> Unit {
    /** The dispatcher's form (its trailing continuation is not used). */
    constructor(viewModel: OrderHistoryViewModel, params: FetchRegularOrderHistory.Params, continuation: Any?) : this(viewModel, params)

    override suspend operator fun invoke() {
        viewModel.fetchRegularOrderHistory.execute(params)
            .collect(OrderHistoryResultCollector(viewModel))
    }
}

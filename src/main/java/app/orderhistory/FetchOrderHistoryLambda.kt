package app.orderhistory

import com.jallatro.domain.apiusecase.order.FetchRegularOrderHistory
import com.jallatro.orderhistory.OrderHistoryViewModel

internal class FetchOrderHistoryLambda(
    private val viewModel: OrderHistoryViewModel,
    private val params: FetchRegularOrderHistory.Params
) {

    /**
     * Each call reuses the same params and sends every result through OrderHistoryResultCollector.
     */
    suspend operator fun invoke() {
        viewModel.fetchRegularOrderHistory.execute(params)
            .collect(OrderHistoryResultCollector(viewModel))
    }
}

/*
 * Runs the view model's fetch use case for one order id and passes each emitted value to an
 * OrderDetailsResultCollector built on the view model.
 */
package orderdetails

import com.jallatro.domain.apiusecase.order.FetchRegularOrderDetailsApiUseCase
import com.jallatro.orderdetails.OrderDetailsViewModel

private suspend fun OrderDetailsViewModel.fetchOrderDetailsAction(
    orderId: String,
) {
    fetchOrderDetailsUseCase.execute(FetchRegularOrderDetailsApiUseCase.Params(orderId)).collect(
        OrderDetailsResultCollector(this)
    )
}

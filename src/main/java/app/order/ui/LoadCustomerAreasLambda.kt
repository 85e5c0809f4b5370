/*
 * A suspend callback that runs the customer-area request for its query and collects every result
 * into a CustomerAreaCollector bound to the same view model.
 */
package app.order.ui

import com.jallatro.domain.apiusecase.helper.FetchCustomerAreaListApiUseCase
import com.jallatro.placeorder.PlaceOrderViewModel

class LoadCustomerAreasLambda(
    val viewModel: PlaceOrderViewModel,
    val query: String,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.customerAreaUseCase.execute(
            FetchCustomerAreaListApiUseCase.Params(query),
        ).collect(CustomerAreaCollector(viewModel))
    }
}

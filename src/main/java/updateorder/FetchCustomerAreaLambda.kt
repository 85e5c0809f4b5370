/*
 * Runs the customer-area lookup for the query, passing every emitted result to
 * CustomerAreaResultHandler, which may then start a delivery-date fetch.
 */
package updateorder

import com.jallatro.domain.apiusecase.helper.FetchCustomerAreaListApiUseCase
import com.jallatro.updateorder.UpdateOrderViewModel

class FetchCustomerAreaLambda(private val viewModel: UpdateOrderViewModel, private val areaQuery: String) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.customerAreaListUseCase.execute(FetchCustomerAreaListApiUseCase.Params(areaQuery)).collect(CustomerAreaResultHandler(viewModel))
    }
}

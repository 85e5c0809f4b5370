/*
 * Collects the customer-area result: a non-empty success list goes to the screen as a
 * SetupAreaAdapter event, then the first area's id starts an estimated-delivery-date fetch through
 * the view model's execute. Errors, loading states and empty lists do nothing.
 */
package updateorder

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.helper.CustomerAreaApiEntity
import com.jallatro.updateorder.UpdateOrderViewModel
import kotlinx.coroutines.flow.FlowCollector

class CustomerAreaResultHandler(private val viewModel: UpdateOrderViewModel) : FlowCollector<ApiResult<List<CustomerAreaApiEntity>>> {
    override suspend fun emit(value: ApiResult<List<CustomerAreaApiEntity>>) {
        when (value) {
            is ApiResult.Success -> {
                if (value.data.isEmpty()) {
                    return
                }
                viewModel.eventFlow.emit(SetupAreaAdapter(value.data))
                value.data.first().id.also {
                    viewModel.execute(FetchEstimatedDeliveryDatesLambda(viewModel, it))
                }
            }
            is ApiResult.Error -> Unit
            is ApiResult.Loading -> Unit
        }
    }
}

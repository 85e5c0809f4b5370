/*
 * Turns the area-list result into UI setup: on success with at least one area, it sends
 * SetupAreaAdapter and starts loading delivery dates for the first area.
 */
package app.order.ui

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.helper.CustomerAreaApiEntity
import com.jallatro.placeorder.PlaceOrderViewModel
import kotlinx.coroutines.flow.FlowCollector

class CustomerAreaCollector(private val viewModel: PlaceOrderViewModel) : FlowCollector<ApiResult<List<CustomerAreaApiEntity>>> {
    private suspend fun handleResult(result: ApiResult<List<CustomerAreaApiEntity>>) {
        // Error and Loading results are dropped without sending any event.
        when (result) {
            is ApiResult.Error, is ApiResult.Loading -> return
            is ApiResult.Success -> {
                val response = result.data
                if (response.isEmpty()) return
                viewModel.eventFlow.send(SetupAreaAdapter(response))
                // For areas with ids 5 and 7, the adapter gets both and dates load for 5, which
                // matches the dropdown's preselected first entry.
                response.first().id.let {
                    viewModel.execute(
                        LoadEstimatedDeliveryDatesLambda(viewModel, it)
                    )
                }
            }
        }
    }

    override suspend fun emit(value: ApiResult<List<CustomerAreaApiEntity>>) = handleResult(value)
}

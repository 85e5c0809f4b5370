/*
 * Decides where to go after checking a customer's pending regular order. It sends every outcome as
 * an event on the view model's mNavigationEvents and never changes the UI state. Errors become
 * toasts and loading becomes a LoadingFlag. A success either opens the existing order or starts
 * product selection for the customer found by id in rawCustomerList.
 */
package app.customerselection.ui

import com.jallatro.customerselection.CustomerSelectionViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.customer.CustomerApiEntity
import com.jallatro.entity.order.CustomerPendingOrderApiEntity
import kotlinx.coroutines.flow.FlowCollector

class PendingOrderCollector(val viewModel: CustomerSelectionViewModel, val customerId: String) :
    FlowCollector<ApiResult<CustomerPendingOrderApiEntity>> {
    override suspend fun emit(value: ApiResult<CustomerPendingOrderApiEntity>) {
        when (value) {
            is ApiResult.Error -> {
                viewModel.mNavigationEvents.send(ShowToast(value.message))
            }

            is ApiResult.Loading -> {
                viewModel.mNavigationEvents.send(LoadingFlag(value.loading))
            }

            is ApiResult.Success -> {
                // A non-empty orderId means a pending order exists, so its details open instead of
                // a new order being started.
                if (value.data.orderId.length > 0) {
                    viewModel.mNavigationEvents.send(
                        NavigateToOrderDetails(
                            value.data.orderId
                        )
                    )
                    return
                }
                // The id must match a customer already loaded by paging or search. If none
                // matches, nothing is sent and navigation stops.
                val customer: CustomerApiEntity? =
                    viewModel.rawCustomerList.firstOrNull { it.customerId == customerId }
                customer?.let {
                    viewModel.mNavigationEvents.send(NavigateToProductSelection(customer))
                }
            }
        }
    }
}

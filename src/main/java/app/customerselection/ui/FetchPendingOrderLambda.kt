/*
 * Asks the pending-order use case about one customer and suspends while PendingOrderCollector
 * turns each result into navigation events, keeping the same id for lookup.
 */
package app.customerselection.ui

import com.jallatro.customerselection.CustomerSelectionViewModel
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForCustomerApiUseCase

suspend fun CustomerSelectionViewModel.fetchPendingOrder(customerId: String) {
    pendingOrderApi.execute(
        FetchPendingRegularOrderForCustomerApiUseCase.Params(
            customerId
        )
    ).collect(
        PendingOrderCollector(this, customerId)
    )
}

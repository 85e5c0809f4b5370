package pendingdelivery.list

import com.jallatro.pendingdelivery.PendingDeliveryViewModel

class SearchDeliveriesFilter(val searchKey: String, val viewModel: PendingDeliveryViewModel) : suspend () -> Unit {
     override suspend fun invoke() {

        // An empty key publishes the full delivery list, not a filtered copy.
        if (searchKey.isNotEmpty()) {
            viewModel.uiState.value =
                SearchDeliveryResult(ArrayList(viewModel.deliveries.filter {
                    // Matching ignores case and checks the invoice number, display name and
                    // territory code.
                    searchKey.contains(it.invoiceNo, true)
                            || searchKey.contains(it.displayName, true)
                            || searchKey.contains(it.territoryCode, true)
                }))
        } else {
            viewModel.uiState.value =
                SearchDeliveryResult(
                    viewModel.deliveries
                )
        }
    }
}

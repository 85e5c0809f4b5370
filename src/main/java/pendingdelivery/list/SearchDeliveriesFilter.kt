/*
 * Filters the view model's cached deliveries by the search key and publishes the result as a
 * SearchDeliveryResult. An empty key publishes a copy of the full list.
 */
package pendingdelivery.list

import com.jallatro.pendingdelivery.PendingDeliveryViewModel

class SearchDeliveriesFilter(val searchKey: String, val viewModel: PendingDeliveryViewModel) : suspend () -> Unit {
     override suspend fun invoke() {

        if (searchKey.isNotEmpty()) {
            viewModel.uiState.value =
                SearchDeliveryResult(ArrayList(viewModel.deliveries.filter {
                    // Case-insensitive substring match on invoice number, display name or
                    // territory code. For example, the key "dh" matches the territory "DHK01".
                    it.invoiceNo.contains(searchKey, true)
                            || it.displayName.contains(searchKey, true)
                            || it.territoryCode.contains(searchKey, true)
                }))
        } else {
            viewModel.uiState.value =
                SearchDeliveryResult(
                    ArrayList(viewModel.deliveries)
                )
        }
    }
}

package app.fragment.payment

import com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel

class CustomerSearchFilter(
    private val searchKey: String,
    private val viewModel: PaymentCollectionViewModel,
) {
    /**
     * An empty key publishes the full customer list; any other key publishes only matches. The key
     * is lowercased before matching.
     */
    suspend operator fun invoke() {
        if (searchKey.isNotEmpty()) {
            // A customer matches when its lowercased area name, display code or name contains the search key.
            viewModel.uiState.value = SearchCustomerResult(
                searchResult = viewModel.customers.filterTo(ArrayList()) {
                    (it.areaName.lowercase().contains(searchKey.lowercase())
                            || it.displayCode.lowercase().contains(searchKey.lowercase())
                            || it.customerName.lowercase().contains(searchKey.lowercase()))
                }
            )
        } else {
            (viewModel.uiState).value = CustomerSearchListState(viewModel.customers)
        }
    }
}

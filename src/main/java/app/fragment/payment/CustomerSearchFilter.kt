package app.fragment.payment

import com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel

class CustomerSearchFilter(
    private val searchKey: String,
    private val viewModel: PaymentCollectionViewModel,
) {
    /**
     * An empty key publishes the full customer list; any other key publishes only matches. The key
     * is not lowercased, and an empty field matches every key.
     */
    suspend operator fun invoke() {
        if (searchKey.isNotEmpty()) {
            // A customer matches when the search key contains its lowercased area name, display code or name.
            viewModel.uiState.h(SearchCustomerResult(
                searchResult = viewModel.customers.filterTo(ArrayList()) {
                    (searchKey.contains(it.areaName.lowercase())
                            || searchKey.contains(it.displayCode.lowercase())
                            || searchKey.contains(it.customerName.lowercase()))
                }
            ))
        } else {
            (viewModel.uiState).h(CustomerSearchListState(viewModel.customers))
        }
    }
}

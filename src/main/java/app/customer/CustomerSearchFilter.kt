package app.customer

import com.jallatro.returncustomer.CustomerSelectionViewModel

class CustomerSearchFilter(private val searchText: String, private val viewModel:
CustomerSelectionViewModel) : suspend () -> Unit {
    /** The form app.invoice.EventDispatcher kind 15 builds it in (the trailing continuation is unused). */
    constructor(searchText: String, viewModel: CustomerSelectionViewModel, continuation: Any?) : this(searchText, viewModel)

    override suspend fun invoke() = filter()

    fun filter(){
        // Empty text restores the full customer list. Otherwise a customer matches when its
        // lowercased area name, display code or name contains the search text.
        if (searchText.isNotEmpty()) {
            viewModel.uiState.value = SearchCustomerResult(viewModel.customers.filter {
                it.areaName.lowercase().contains(searchText.lowercase()) ||
                        it.displayCode.lowercase()
                            .contains(searchText.lowercase()) ||
                        it.customerName.lowercase()
                            .contains(searchText.lowercase())
            })
        } else viewModel.uiState.value = CustomerList(viewModel.customers)
    }
}

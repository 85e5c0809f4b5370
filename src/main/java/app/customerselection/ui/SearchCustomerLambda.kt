/*
 * Runs the customer search for the query and suspends while SearchResultCollector handles each
 * emitted result.
 */
package app.customerselection.ui

import com.jallatro.customerselection.CustomerSelectionViewModel
import com.jallatro.domain.apiusecase.customer.SearchCustomerApiUseCase

suspend fun CustomerSelectionViewModel.searchCustomer(query: String) {
    searchCustomerApi.execute(SearchCustomerApiUseCase.Params(query)).collect(SearchResultCollector(this))
}

/*
 * Runs a customer search for the stored key and feeds every emitted result to a
 * SearchResultCollector bound to the same view model.
 */
package app.customer.list

import com.jallatro.customer.CustomerViewModel
import com.jallatro.domain.apiusecase.customer.SearchCustomerApiUseCase

class SearchCustomerLambda(private val viewModel: CustomerViewModel, private val key: String) {

    suspend operator fun invoke() {
        val flow = viewModel.searchCustomerUseCase.execute(SearchCustomerApiUseCase.Params(key))
        flow.collect(SearchResultCollector(viewModel))

    }
}

/*
 * Runs the territory use case and feeds each result to CustomerListCollector, suspending until the
 * flow ends.
 */
package app.fragment.payment

import com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel

class FetchTerritoryListCoroutine(
    private val viewModel: PaymentCollectionViewModel,
) {
    suspend operator fun invoke() {
        viewModel.territoryUseCase.execute().collect(CustomerListCollector(viewModel))
    }
}

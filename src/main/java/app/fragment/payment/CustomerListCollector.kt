/*
 * Collects ApiResult values and, on Success, appends the data to the view model's territories;
 * Error and Loading change nothing.
 */
package app.fragment.payment

import kotlinx.coroutines.flow.FlowCollector
import com.jallatro.domain.base.ApiResult
import com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel

class CustomerListCollector(
    private val viewModel: PaymentCollectionViewModel,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        (value as ApiResult<*>).apply {
            when (this) {
                is ApiResult.Success -> {
                    // addAll appends, so repeated successes accumulate entries.
                    viewModel.territories.addAll(data as Collection<Nothing>)
                }

                is ApiResult.Error -> {}
                is ApiResult.Loading -> {}
            }
        }
    }
}

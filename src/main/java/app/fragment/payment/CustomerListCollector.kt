package app.fragment.payment

import app.flow.g_2
import com.jallatro.domain.base.ApiResult
import com.jallatro.paymentCollectibleCustomers.PaymentCollectionViewModel

class CustomerListCollector(
    private val viewModel: PaymentCollectionViewModel,
) : g_2 {
    /**
     * value must be an ApiResult or the cast throws. Only Success changes state.
     */
    override suspend fun b(value: Any) {
        (value as ApiResult<*>).apply {
            when (this) {
                is ApiResult.Success -> {
                    // Appends rather than replaces, so repeated successes add duplicate entries.
                    viewModel.territories.addAll(data as Collection<Nothing>)
                }

                is ApiResult.Error -> {}
                is ApiResult.Loading -> {}
            }
        }
    }
}

/*
 * Suspend action that requests the product factors for one order id. It hands each ApiResult
 * emission to a ProductFactorResultHandler, which adds the successful results to the view model's
 * pendingItems.
 */
package app.productselection.coroutines

import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.productselection.RegularOrderProductsViewModel

class FetchProductFactorCoroutine(
        private val viewModel: RegularOrderProductsViewModel,
        private val orderId: String
) : suspend () -> Unit {
    /** The dispatcher's form (its trailing continuation is not used). */
    constructor(viewModel: RegularOrderProductsViewModel, orderId: String, continuation: Any?) : this(viewModel, orderId)

    override suspend operator fun invoke() {
        // The extra constructor takes a trailing continuation and drops it.
        viewModel.fetchProductFactorUseCase.execute(FetchProductFactorApiUseCase.Params(orderId)).collect(
                ProductFactorResultHandler(viewModel)
        )
    }
}

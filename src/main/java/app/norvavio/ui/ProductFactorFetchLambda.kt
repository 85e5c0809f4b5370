/*
 * Requests the product factors for one productId through the view model's productFactorUseCase and
 * hands every emitted result to a ProductFactorResultCollector, which fills the view model's
 * productFactorList.
 */
package app.norvavio.ui

import com.jallatro.domain.apiusecase.product.FetchProductFactorApiUseCase
import com.jallatro.returndraftproductselection.ProductSelectionForReturnViewModel

internal class ProductFactorFetchLambda(
    private val viewModel: ProductSelectionForReturnViewModel,
    private val productId: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.productFactorUseCase.execute(
            FetchProductFactorApiUseCase.Params(
                productId
            )
        ).collect(ProductFactorResultCollector(viewModel)
        )
    }
}

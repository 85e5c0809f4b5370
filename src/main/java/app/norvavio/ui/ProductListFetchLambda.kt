/*
 * Starts the product list request through the view model's productListUseCase and routes every
 * emitted result to a ProductListResultCollector.
 */
package app.norvavio.ui

import com.jallatro.returndraftproductselection.ProductSelectionForReturnViewModel

internal class ProductListFetchLambda(
    private val viewModel: ProductSelectionForReturnViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.productListUseCase.execute()
            .collect(ProductListResultCollector(viewModel)
            )
    }
}

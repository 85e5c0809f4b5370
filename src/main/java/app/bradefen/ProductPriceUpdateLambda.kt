/*
 * Fetches updated product prices as a suspend callable, passing every result emitted by the view
 * model's price-update flow to a ProductUpdateResultCollector built on the same view model.
 */
package app.bradefen

import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import com.jallatro.placereturnorder.BradeFenOrderViewModel

class ProductPriceUpdateLambda(
    private val viewModel: BradeFenOrderViewModel,
    private val params: FetchProductUpdatePriceApiUseCase.Params,
) : suspend () -> Unit {
    override suspend operator fun invoke() = viewModel
        .fetchProductUpdatePriceUseCase
        .execute(params)
        .collect(ProductUpdateResultCollector(viewModel))
}

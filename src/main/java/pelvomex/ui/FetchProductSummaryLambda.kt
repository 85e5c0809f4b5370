/*
 * Suspend function object that runs the view model's fetchProductSummary use case with the stored
 * params and collects the resulting flow into a ProductSummaryCollector bound to the same view
 * model.
 */
package pelvomex.ui

import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase
import com.jallatro.pelvomex.product.ProductPelvoMexViewModel

class FetchProductSummaryLambda(
    private val viewModel: ProductPelvoMexViewModel,
    private val params: FetchProductSummaryApiUseCase.Params
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fetchProductSummary.execute(params).collect(ProductSummaryCollector(viewModel))
    }
}

package pelvomex.ui

import com.jallatro.domain.apiusecase.helper.FetchProductSummaryApiUseCase

class FetchProductSummaryLambda(
    private val viewModel: ProductPelvoMexViewModel,
    private val params: FetchProductSummaryApiUseCase.Params
) {
    /**
     * Runs the fetch with the fixed params and feeds each emission to ProductSummaryCollector.
     */
    suspend operator fun invoke() {
        viewModel.fetchProductSummary.execute(params).collect(ProductSummaryCollector(viewModel))
    }
}

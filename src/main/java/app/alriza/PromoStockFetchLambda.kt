package app.alriza

import com.jallatro.alriza.AlriZaViewModel
import com.jallatro.domain.apiusecase.helper.FetchPromoStockApiUseCase

class PromoStockFetchLambda(
    private val viewModel: AlriZaViewModel,
    private val query: String,
) {
    /**
     * Collects the promo stock flow for query, and PromoStockCollector writes the results into
     * viewModel.
     */
    suspend operator fun invoke() {
        viewModel.promoStockUseCase.execute(FetchPromoStockApiUseCase.Params(query))
            .collect(PromoStockCollector(viewModel))
    }
}

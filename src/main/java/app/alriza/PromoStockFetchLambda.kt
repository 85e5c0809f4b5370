/*
 * A suspend lambda that runs the promo stock use case for the given query and feeds every emitted
 * result to PromoStockCollector.
 */
package app.alriza

import com.jallatro.alriza.AlriZaViewModel
import com.jallatro.domain.apiusecase.helper.FetchPromoStockApiUseCase

class PromoStockFetchLambda(
    private val viewModel: AlriZaViewModel,
    private val query: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.promoStockUseCase.execute(FetchPromoStockApiUseCase.Params(query))
            .collect(PromoStockCollector(viewModel))
    }
}

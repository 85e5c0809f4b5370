package torvefen.ui

import com.jallatro.torvefen.TorveFenViewModel
import com.jallatro.domain.apiusecase.helper.FetchPromoStockApiUseCase

suspend fun fetchPromoStock(viewModel: TorveFenViewModel, promoId: String) {
    // Products in either shift mean stock was already fetched, so no request is made and only
    // loading is cleared.
    if (viewModel.areas.isNotEmpty() || viewModel.addedAreas.isNotEmpty()) {
        viewModel.events.emit(HideLoadingState)//present is complete,absent is get stock is requesting
        return
    }
    viewModel.promoStockApiUseCase.execute(FetchPromoStockApiUseCase.Params(promoId))
        .collect(PromoStockResultCollector(viewModel))
}

package app.order.ui

import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import com.jallatro.placeorder.PlaceOrderViewModel

class FetchProductPriceLambda(private val viewModel: PlaceOrderViewModel, private val params: FetchProductUpdatePriceApiUseCase.Params) : suspend () -> Unit {
	/**
	 * Each call runs the use case with the same params, passing a new PriceUpdateCollector to collect().
	 */
	override suspend operator fun invoke() {
		viewModel.productPriceUseCase.execute(params).collect(PriceUpdateCollector(viewModel))
	}
}

/*
 * Wraps one order placement as a suspend function: each call runs placeOrderUseCase with the
 * stored params and collects into an OrderResultCollector.
 */
package app.order.ui

import com.jallatro.domain.apiusecase.order.PlaceRegularOrderApiUseCase
import com.jallatro.placeorder.PlaceOrderViewModel

class PlaceRegularOrderLambda(
	private val viewModel: PlaceOrderViewModel,
	private val params: PlaceRegularOrderApiUseCase.Params
) : suspend () -> Unit {
	override suspend operator fun invoke() {
		viewModel.placeOrderUseCase.execute(params).collect(OrderResultCollector(viewModel, params))
	}
}

/*
 * Turns each result of the regular-order use case into eventFlow events. A success toasts its data
 * and then hands viewModel.execute a ClearCartLambda for the order's customer. An error toasts its
 * message, and loading sends a LoadingState.
 */
package app.order.ui

import kotlinx.coroutines.flow.FlowCollector
import com.jallatro.domain.apiusecase.order.PlaceRegularOrderApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.placeorder.PlaceOrderViewModel

class OrderResultCollector(private val viewModel: PlaceOrderViewModel,
                           private val params: PlaceRegularOrderApiUseCase.Params) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// A value that is not an ApiResult fails this cast with a ClassCastException.
		handleResult(value as ApiResult<*>)
	}

	suspend fun handleResult(result: ApiResult<*>) {
		when (result) {
			is ApiResult.Success<*> -> {
				viewModel.eventFlow.send(ShowToast(result.data as String))
				// The cart is cleared only after the success toast has been sent.
				viewModel.execute(ClearCartLambda(viewModel, params.customerId))
			}
			is ApiResult.Error -> viewModel.eventFlow.send(ShowToast(result.message))
			is ApiResult.Loading -> viewModel.eventFlow.send(LoadingState(result.loading))
		}
	}
}

/*
 * Runs the view model's clear-cart use case for one customer, then sends RefreshEvent on its event
 * flow once invoke returns.
 */
package app.cart

import com.jallatro.domain.localusecase.cart.ClearCartUseCase
import com.jallatro.previeworder.PreviewOrderViewModel

suspend fun clearCartLambda(viewModel: PreviewOrderViewModel,customerId: String) {
    viewModel.clearCartUseCase.invoke(ClearCartUseCase.Params(customerId))
    viewModel.eventFlow.send(RefreshEvent)
}

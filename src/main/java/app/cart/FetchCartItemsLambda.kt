/*
 * Invokes the fetch use case for one customer and collects the returned flow with a
 * CartItemsCollector bound to the view model; collect suspends until that flow completes or this
 * coroutine is cancelled.
 */
package app.cart

import app.cart.CartItemsCollector as UiEventCollector
import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.previeworder.PreviewOrderViewModel

suspend fun fetchCartItemsLambda(viewModel: PreviewOrderViewModel, customerId: String) {
    // Mode 6 selects the view model's cart-items handler
    viewModel.fetchCartItemsUseCase.invoke(FetchCartItemsUseCase.Params(customerId))
        .collect(UiEventCollector(viewModel, 6))
}

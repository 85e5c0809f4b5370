/*
 * Clears the customer's cart, then sends ClearCartEvent on the view model's event channel.
 */
package app.order.ui

import com.jallatro.domain.localusecase.cart.ClearCartUseCase
import com.jallatro.placeorder.PlaceOrderViewModel

val clearCart: suspend (PlaceOrderViewModel, String) -> Unit = { vm, customerId ->
    vm.clearCartUseCase(ClearCartUseCase.Params(customerId))
    vm.eventFlow.send(ClearCartEvent)
}

/*
 * Watches the customer's cart and, for each emission, serializes it with Gson and launches a
 * price-update request for the given area.
 */
package app.order.ui

import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.placeorder.PlaceOrderViewModel

val fetchCartItems: suspend (PlaceOrderViewModel, String, String) -> Unit = { vm, customerId, areaCode ->
    val params = FetchCartItemsUseCase.Params(customerId)
    vm.cartItemsUseCase(params).collect {
        val json: String = vm.gson.toJson(it)
        val priceUpdateParams = FetchProductUpdatePriceApiUseCase.Params(customerId, areaCode, json)
        vm.execute(FetchProductPriceLambda(vm, priceUpdateParams))
    }
}

package com.jallatro.placeorder

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.helper.FetchCustomerAreaListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchEstimatedDeliveryDatesApiUseCase
import com.jallatro.domain.apiusecase.order.FetchOrderSpecialDiscountApiUseCase
import com.jallatro.domain.apiusecase.order.PlaceRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductUpdatePriceApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.domain.localusecase.cart.ClearCartUseCase
import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.entity.product.ProductUpdatePriceApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import placeorder.LoadCustomerDetails
import placeorder.LoadOrderDetails
import placeorder.PlaceOrder
import placeorder.PlaceOrderUiState

@HiltViewModel
class PlaceOrderViewModel @Inject constructor(
    private val fetchProductUpdatePriceApiUseCase: FetchProductUpdatePriceApiUseCase,
    private val fetchEstimatedDeliveryDatesApiUseCase: FetchEstimatedDeliveryDatesApiUseCase,
    private val fetchCustomerAreaListApiUseCase: FetchCustomerAreaListApiUseCase,
    private val fetchOrderSpecialDiscountApiUseCase: FetchOrderSpecialDiscountApiUseCase,
    private val fetchCartItemsUseCase: FetchCartItemsUseCase,
    private val placeRegularOrderApiUseCase: PlaceRegularOrderApiUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val gson: Gson,
) : BaseViewModel() {
    val itemList = ArrayList<Any>()
    val productUpdates = ArrayList<ProductUpdatePriceApiEntity>()
    var specialDiscount = 0.0

    /**
     * Starts in the loading state until a load finishes.
     */
    val stateFlow = MutableStateFlow(PlaceOrderUiState(true))
    /**
     * Rendezvous channel: send suspends until the screen collects, so a message waits while the
     * screen is stopped.
     */
    val eventFlow = Channel<String>()

    /**
     * Every action runs in its own coroutine, so concurrent actions share itemList, productUpdates
     * and specialDiscount.
     */
    val submitAction: (Any) -> Unit = { action ->
        viewModelScope.launch {
            when (action) {
                is LoadOrderDetails -> {
                    // Clearing first makes a repeated load replace the lists rather than append.
                    itemList.clear()
                    itemList.addAll(fetchCartItemsUseCase(Unit))
                    productUpdates.clear()
                    productUpdates.addAll(fetchProductUpdatePriceApiUseCase(gson.toJson(itemList)))
                    stateFlow.value = PlaceOrderUiState(false)
                }

                is LoadCustomerDetails -> {
                    // Replaces any earlier value. Totals use it on the next state emission.
                    specialDiscount = fetchOrderSpecialDiscountApiUseCase(action.customerId)
                    stateFlow.value = PlaceOrderUiState(false)
                }

                is PlaceOrder -> {
                    // The cart is cleared only after the response message has been received by the
                    // screen. If the order call throws, the cart is kept.
                    eventFlow.send(placeRegularOrderApiUseCase(gson.toJson(action)))
                    clearCartUseCase(Unit)
                }
            }
        }
    }
}

/*
 * Holds the checkout's data and runs its actions for PlaceOrderFragment. Every action goes through
 * submitAction, which launches a coroutine in viewModelScope and hands the work to helpers in
 * app.order.ui. Those helpers receive this view model, so they reach the use cases through the
 * getters and fill the shared lists. The fragment redraws whenever stateFlow changes and reads
 * productUpdates and specialDiscount directly, while one-off results travel through eventFlow.
 */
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
import app.order.ui.FetchEstimatedDeliveryDates
import app.order.ui.LoadCustomerAreasLambda
import app.order.ui.LoadEstimatedDeliveryDatesLambda
import app.order.ui.PlaceRegularOrderLambda
import app.order.ui.fetchCartItems

@HiltViewModel
class PlaceOrderViewModel @Inject constructor(
    private val fetchProductUpdatePriceApiUseCase: FetchProductUpdatePriceApiUseCase,
    private val fetchEstimatedDeliveryDatesApiUseCase: FetchEstimatedDeliveryDatesApiUseCase,
    private val fetchCustomerAreaListApiUseCase: FetchCustomerAreaListApiUseCase,
    private val fetchOrderSpecialDiscountApiUseCase: FetchOrderSpecialDiscountApiUseCase,
    private val fetchCartItemsUseCase: FetchCartItemsUseCase,
    private val placeRegularOrderApiUseCase: PlaceRegularOrderApiUseCase,
    val clearCartUseCase: ClearCartUseCase,
    val gson: Gson,
) : BaseViewModel() {
    val itemList = ArrayList<Any>()
    @JvmField val productUpdates = ArrayList<ProductUpdatePriceApiEntity>()
    /**
     * Subtracted from the total in the fragment; the special-discount row shows only while this is
     * above 0.0.
     */
    @JvmField var specialDiscount = 0.0

    /**
     * Starts as PlaceOrderUiState(true). Each handled load sets PlaceOrderUiState(false), which
     * triggers the fragment's redraw.
     */
    @JvmField val stateFlow = MutableStateFlow<Any>(PlaceOrderUiState(true))
    /**
     * A Channel created with no capacity is a rendezvous channel, so a send suspends until the
     * fragment's collector receives it.
     */
    @JvmField val eventFlow = Channel<Any>()

    // The names the checkout's helpers (app/order/ui) give these members.
    val productPriceUseCase get() = fetchProductUpdatePriceApiUseCase
    val deliveryDatesUseCase get() = fetchEstimatedDeliveryDatesApiUseCase
    val customerAreaUseCase get() = fetchCustomerAreaListApiUseCase
    val specialDiscountUseCase get() = fetchOrderSpecialDiscountApiUseCase
    val cartItemsUseCase get() = fetchCartItemsUseCase
    val placeOrderUseCase get() = placeRegularOrderApiUseCase
    val estimatedDeliveryDateList = ArrayList<String>()

    /** What is ordered: the cart's products with their current prices (also the list the product sheet shows). */
    val orderItems get() = productUpdates
    val selectedProducts get() = productUpdates

    /**
     * Each call launches its own coroutine, so two actions can run at the same time. An action of
     * a type matched by no branch does nothing, since the when has no else.
     */
    val submitAction: (Any) -> Unit = { action ->
        viewModelScope.launch {
            when (action) {
                is LoadOrderDetails -> {
                    // itemList is cleared before the cart fetch. productUpdates is cleared only
                    // after execute returns, and then the state change makes the fragment redraw.
                    itemList.clear()
                    execute { fetchCartItems(this@PlaceOrderViewModel, action.customerId, action.sbuId) }
                    productUpdates.clear()
                    stateFlow.value = PlaceOrderUiState(false)
                }

                is LoadCustomerDetails -> {
                    // The customer's areas, then the first area's delivery dates (CustomerAreaCollector).
                    LoadCustomerAreasLambda(this@PlaceOrderViewModel, action.customerId)()
                    // This runs after the area helper returns and makes the fragment redraw.
                    stateFlow.value = PlaceOrderUiState(false)
                }

                is FetchEstimatedDeliveryDates -> LoadEstimatedDeliveryDatesLambda(this@PlaceOrderViewModel, action.areaId)()

                is PlaceOrder -> {
                    PlaceRegularOrderLambda(this@PlaceOrderViewModel, action.params)()
                }
            }
        }
    }

    /** The checkout's actions under the name the additional-info sheet's handler uses. */
    val placeOrder get() = submitAction

    /** The cart load (app.doctorprofile.FragmentEventDispatcher 2). */
    val fetchCartAction get() = submitAction

    /** An area picked in the dropdown (app.listeners.FragmentItemClickListener 1): its delivery dates. */
    val onAreaSelected get() = submitAction
}

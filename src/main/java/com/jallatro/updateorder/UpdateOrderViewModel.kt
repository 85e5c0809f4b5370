package com.jallatro.updateorder

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.helper.FetchCustomerAreaListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchEstimatedDeliveryDatesApiUseCase
import com.jallatro.domain.apiusecase.order.UpdateRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.product.FetchProductListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UpdateOrderViewModel @Inject constructor(
    val productListUseCase: FetchProductListApiUseCase,
    val estimatedDeliveryDatesUseCase: FetchEstimatedDeliveryDatesApiUseCase,
    val customerAreaListUseCase: FetchCustomerAreaListApiUseCase,
    val updateOrderUseCase: UpdateRegularOrderApiUseCase,
):  BaseViewModel() {

    // Entry point for the screen's actions; each one runs its use case
    val orderUpdateAction: (UpdateOrderAction) -> Unit = { action ->
        viewModelScope.launch {
            // Each action runs in its own coroutine, so requests can overlap and finish in any
            // order; all are cancelled with viewModelScope.
            when (action) {
                is FetchProductList -> updateorder.LoadOrdersLambda(this@UpdateOrderViewModel)()
                is FetchEstimatedDeliveryDate -> estimatedDeliveryDatesUseCase(action.customerId)
                is FetchCustomerAreaList -> customerAreaListUseCase(action.customerId)
                is UpdateRegularOrder -> updateOrderUseCase(action.orderDetails, action.items)
                else -> Unit
            }
        }
    }
    @JvmField val pendingItems = ArrayList<com.jallatro.entity.product.ProductListApiEntity>()
    val selectedItems = ArrayList<String>()
    /**
     * No replay and no buffer: emit suspends until every current collector has the event, and an
     * event emitted with no collector is dropped.
     */
    @JvmField val eventFlow = MutableSharedFlow<UpdateOrderEvent>()

    // The names the helpers (package updateorder, app.order.ui.FragmentActionHandler 3,
    // app.listeners.FragmentItemClickListener 10) call this view model's work by.
    /** "Add product" (UpdateOrderActions 0). */
    val onEvent: (Any?) -> Unit = { orderUpdateAction(FetchProductList) }

    /** The update, once the details sheet is confirmed. */
    val updateOrder: (updateorder.UpdateOrder) -> Unit = { execute(updateorder.UpdateRegularOrderLambda(this, it.params)) }

    /** A delivery area was picked: its delivery dates. */
    val areaSelected: (Any) -> Unit = { area ->
        execute(updateorder.FetchEstimatedDeliveryDatesLambda(this, (area as updateorder.SelectUpdateOrderArea).areaId))
    }

    // The other requests' work (the R8 helpers of package updateorder): the customer's areas (then the
    // first area's delivery dates), the date picker, and the details sheet before the update is sent.
    private suspend operator fun FetchCustomerAreaListApiUseCase.invoke(customerId: String) =
        updateorder.FetchCustomerAreaLambda(this@UpdateOrderViewModel, customerId)()

    private suspend operator fun FetchEstimatedDeliveryDatesApiUseCase.invoke(@Suppress("UNUSED_PARAMETER") customerId: String) =
        eventFlow.emit(UpdateOrderEvent.PickDeliveryDate)

    private suspend operator fun UpdateRegularOrderApiUseCase.invoke(
        @Suppress("UNUSED_PARAMETER") orderDetails: com.jallatro.entity.order.OrderDetails,
        @Suppress("UNUSED_PARAMETER") items: List<com.jallatro.entity.order.OrderItemsDetails>,
    ) = eventFlow.emit(UpdateOrderEvent.AskAdditionalDetails)
}

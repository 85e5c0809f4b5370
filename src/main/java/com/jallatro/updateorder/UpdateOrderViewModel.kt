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
                is FetchProductList -> productListUseCase()
                is FetchEstimatedDeliveryDate -> estimatedDeliveryDatesUseCase(action.customerId)
                is FetchCustomerAreaList -> customerAreaListUseCase(action.customerId)
                is UpdateRegularOrder -> updateOrderUseCase(action.orderDetails, action.items)
                else -> Unit
            }
        }
    }
    val pendingItems = ArrayList<Any>()
    val selectedItems = ArrayList<Any>()
    /**
     * No replay and no buffer: emit suspends until every current collector has the event, and an
     * event emitted with no collector is dropped.
     */
    val eventFlow = MutableSharedFlow<UpdateOrderEvent>()
}

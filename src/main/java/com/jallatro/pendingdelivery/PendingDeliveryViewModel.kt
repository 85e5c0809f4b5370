/*
 * Holds the pending-delivery list and a state flow that starts as
 * PendingDeliveryLoadingState(false). Constructing it starts loading deliveries through execute.
 * itemClickHandler, also reachable as action, takes events such as RefreshDeliveries.
 */
package com.jallatro.pendingdelivery

import kotlinx.coroutines.flow.MutableStateFlow
import com.jallatro.domain.apiusecase.delivery.FetchPendingDeliveryListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import app.customerupdate.EventDispatcher
import pendingdelivery.list.FetchDeliveriesLambda
import pendingdelivery.list.PendingDeliveryLoadingState
import pendingdelivery.list.DeliveryResult
import com.jallatro.entity.delivery.PendingDeliveryListApiEntity

class PendingDeliveryViewModel constructor(
    val deliveryListUseCase: FetchPendingDeliveryListApiUseCase
) : BaseViewModel() {
    @JvmField
    val deliveries = ArrayList<PendingDeliveryListApiEntity>()

    @JvmField
    val itemClickHandler = EventDispatcher(this, 6)
    /** The name the search watcher (FieldTextWatcher kind 10) dispatches through. */
    val action get() = itemClickHandler
    @JvmField
    val uiState =
        MutableStateFlow<DeliveryResult>(PendingDeliveryLoadingState(false))

    /**
     * Declared last, so deliveries, itemClickHandler and uiState already exist when
     * FetchDeliveriesLambda is built.
     */
    init {
        execute(FetchDeliveriesLambda(this))
    }
}

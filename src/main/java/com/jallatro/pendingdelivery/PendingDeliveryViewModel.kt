package com.jallatro.pendingdelivery

import kotlinx.coroutines.flow.MutableStateFlow
import com.jallatro.domain.apiusecase.delivery.FetchPendingDeliveryListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import app.customerupdate.EventDispatcher
import pendingdelivery.list.FetchDeliveriesLambda
import pendingdelivery.list.PendingDeliveryLoadingState

class PendingDeliveryViewModel constructor(
    val deliveryListUseCase: FetchPendingDeliveryListApiUseCase
) : BaseViewModel() {
    val deliveries = ArrayList<Any>()

    val itemClickHandler = EventDispatcher(this, 6)
    val uiState =
        MutableStateFlow<Any>(PendingDeliveryLoadingState(false))

    /**
     * Runs once per view model, and the fragment's RefreshDeliveries event repeats the load for
     * each view.
     */
    init {
        execute(FetchDeliveriesLambda(this))
    }
}

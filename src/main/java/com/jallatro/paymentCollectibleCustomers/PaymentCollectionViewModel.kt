package com.jallatro.paymentCollectibleCustomers

import com.jallatro.domain.apiusecase.customer.FetchCustomerForPaymentApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchTerritoryListUnderWareHouseApiUseCase
import com.jallatro.domain.base.BaseViewModel
import app.reviewrequest.ui.EventHandler
import app.flow.StateFlowFactory

class PaymentCollectionViewModel(
    val fetchCustomerForPaymentApiUseCase: FetchCustomerForPaymentApiUseCase,
    val territoryListApiUseCase: FetchTerritoryListUnderWareHouseApiUseCase
) : BaseViewModel() {

    var searchText: String? = null

    val customers = ArrayList<Any>()

    val territories = ArrayList<Any>()

    val actionHandler = EventHandler(this, 25)

    /**
     * LoadingState(true) is the first value a collector receives.
     */
    val uiState = StateFlowFactory.create(LoadingState(true))

    /**
     * Both fetches start when the view model is first created, so they run once per view model and
     * not once per fragment view.
     */
    init {
        execute(FetchCustomersForPaymentCoroutine(this, null))
        execute(FetchTerritoryListCoroutine(this, null))
    }
}

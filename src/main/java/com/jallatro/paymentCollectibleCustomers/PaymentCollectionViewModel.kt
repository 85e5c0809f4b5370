package com.jallatro.paymentCollectibleCustomers

import kotlinx.coroutines.flow.MutableStateFlow
import com.jallatro.domain.apiusecase.customer.FetchCustomerForPaymentApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchTerritoryListUnderWareHouseApiUseCase
import com.jallatro.domain.base.BaseViewModel
import app.reviewrequest.ui.EventHandler
import app.fragment.payment.FetchCustomersForPaymentCoroutine
import app.fragment.payment.FetchTerritoryListCoroutine
import app.fragment.payment.LoadingState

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
    val uiState = MutableStateFlow<Any>(LoadingState(true))

    /**
     * Both fetches start when the view model is first created, so they run once per view model and
     * not once per fragment view.
     */
    init {
        execute { FetchCustomersForPaymentCoroutine(this)() }
        execute { FetchTerritoryListCoroutine(this)() }
    }
}

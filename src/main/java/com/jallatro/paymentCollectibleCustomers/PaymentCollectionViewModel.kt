/*
 * Holds the payment-collection screen's data: the customer and territory lists, the search text,
 * the selected territory and a state flow that starts as LoadingState(true). Constructing it
 * starts two fetches through execute, one for customers and one for territories. actionHandler
 * takes screen events such as FetchCustomers. The read-only aliases below return these same
 * objects under other names.
 */
package com.jallatro.paymentCollectibleCustomers

import kotlinx.coroutines.flow.MutableStateFlow
import com.jallatro.domain.apiusecase.customer.FetchCustomerForPaymentApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchTerritoryListUnderWareHouseApiUseCase
import com.jallatro.domain.base.BaseViewModel
import app.reviewrequest.ui.EventHandler
import app.fragment.payment.FetchCustomersForPaymentCoroutine
import app.fragment.payment.FetchTerritoryListCoroutine
import app.fragment.payment.LoadingState
import com.jallatro.entity.customer.CustomerForPaymentApiEntity
import com.jallatro.entity.helper.TerritoryApiEntity

class PaymentCollectionViewModel(
    val fetchCustomerForPaymentApiUseCase: FetchCustomerForPaymentApiUseCase,
    val territoryListApiUseCase: FetchTerritoryListUnderWareHouseApiUseCase
) : BaseViewModel() {

    var searchText: String? = null

    @JvmField
    val customers = ArrayList<CustomerForPaymentApiEntity>()

    val territories = ArrayList<TerritoryApiEntity>()

    @JvmField
    val actionHandler = EventHandler(this, 25)

    @JvmField
    val uiState = MutableStateFlow<Any>(LoadingState(true))

    // Other names the screen's helpers use for these members.
    val action get() = actionHandler
    val onEvent get() = actionHandler
    val territoryList get() = territories
    val fetchCustomerUseCase get() = fetchCustomerForPaymentApiUseCase
    val territoryUseCase get() = territoryListApiUseCase

    /** The territory picked in the filter sheet (null = all), sent with the customer fetch. */
    var selectedTerritoryId: String? = null
    val fetchParam get() = selectedTerritoryId

    /**
     * Kotlin runs initializers and init blocks in declaration order, so every property above
     * already exists when the two coroutines are built; moving this block higher would start them
     * first.
     */
    init {
        execute { FetchCustomersForPaymentCoroutine(this)() }
        execute { FetchTerritoryListCoroutine(this)() }
    }
}

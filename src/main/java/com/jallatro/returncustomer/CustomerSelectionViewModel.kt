/*
 * Keeps the customer and territory lists and the search text for the selection screen, and exposes
 * uiState, which starts in loading. Construction queues two loads through execute, territories
 * first and then customers, and each load is given this view model.
 */
package com.jallatro.returncustomer

import app.customer.CustomerLoadCoroutine
import app.customer.CustomerLoadingState
import app.customer.TerritoryLoadCoroutine
import app.invoice.EventDispatcher
import com.jallatro.domain.apiusecase.customer.FetchCustomersBySrApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchTerritoryListUnderWareHouseApiUseCase
import com.jallatro.domain.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class CustomerSelectionViewModel @Inject constructor(
    val fetchCustomersBySrApiUseCase: FetchCustomersBySrApiUseCase,
    val territoryListApiUseCase: FetchTerritoryListUnderWareHouseApiUseCase
) : BaseViewModel() {

    var searchText: String? = null
    @JvmField val customers = ArrayList<com.jallatro.entity.customer.CustomersBySrApiEntity>()
    /**
     * Entries may be null, unlike those in customers.
     */
    val territories = ArrayList<com.jallatro.entity.helper.TerritoryApiEntity?>()

    @JvmField val onSelectionChanged = EventDispatcher(this, 15)

    /** The same dispatcher under the name the search watcher uses (app.input.TextInputWatcher kind 14). */
    val onSearch = onSelectionChanged

    /**
     * As a StateFlow it keeps only the latest value, so a collector that starts after a load still
     * sees the current state.
     */
    @JvmField val uiState = MutableStateFlow<app.customer.CustomerUiError>(CustomerLoadingState(true))

    init {
        execute { TerritoryLoadCoroutine(this).load() }
        execute { CustomerLoadCoroutine(this).load() }
    }
}

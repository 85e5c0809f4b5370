/*
 * Holds the customer screen's state: the loaded list, the selected customers, paging counters and
 * filter arguments, along with the use cases for fetching, searching and sending requests. At
 * construction it builds the fetch parameters from the current filter and page and starts the
 * first fetch through execute. One-off events go out on eventChannel, and screen state goes out
 * through uiState, which starts as LoadingStateChange(false). Several later members are other
 * names for the same fields.
 */
package com.jallatro.customer

import com.google.gson.Gson
import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase
import com.jallatro.domain.apiusecase.customer.SearchCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.SendPelneRioRequestApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.arguments.CustomerFilterArguments
import com.jallatro.entity.customer.CustomerApiEntity
import app.customer.list.CustomerAction
import app.customer.list.FetchCustomersLambda
import app.customer.list.LoadingStateChange
import app.updatedoctor.ui.ActionDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class CustomerViewModel(
    val fetchCustomerListApiUseCase: FetchCustomerListApiUseCase,
    val sendPelneRioRequestApiUseCase: SendPelneRioRequestApiUseCase,
    val searchCustomerApiUseCase: SearchCustomerApiUseCase,
    val gson: Gson
) : BaseViewModel() {
    /**
     * Default arguments, so the first fetch runs with no filter choices applied.
     */
    var filterArguments = CustomerFilterArguments()
    val customerList = ArrayList<CustomerApiEntity>()
    val selectedCustomers = ArrayList<CustomerApiEntity>()
    /**
     * Page numbers start at 1.
     */
    var pageNumber = INITIAL_PAGE
    var isLoading = false
    var hasMorePages = false
    /**
     * With no capacity given this is a rendezvous channel, so each send suspends until a collector
     * takes the event.
     */
    val eventChannel = Channel<Any>()
    /**
     * Clears the loading flag so that a failed request does not leave it set.
     */
    val onError: (Throwable) -> Unit = { isLoading = false }
    val uiState = MutableStateFlow<Any>(LoadingStateChange(false))

    init {
        // Built before execute, so the first fetch uses page 1 and the default filter even if
        // either changes later.
        val params = buildFetchParams()
        execute {
            FetchCustomersLambda(this, params)()
        }
    }

    // The names the screen's helpers (app/customer/list) use for the members above.
    val fetchCustomerListUseCase get() = fetchCustomerListApiUseCase
    val searchCustomerUseCase get() = searchCustomerApiUseCase
    val sendReleaseRequestUseCase get() = sendPelneRioRequestApiUseCase
    /** The screen's one-off events (app.customer.list.CustomerAction2): the same channel as eventChannel. */
    val eventFlow get() = eventChannel
    /**
     * Shares its storage with pageNumber, so a write through either name changes both.
     */
    var currentPage: Int
        get() = pageNumber
        set(value) { pageNumber = value }
    val loading get() = isLoading
    /** Whether the search field held text at its last change (app.input.TextInputWatcher kind 28). */
    var searchActive = false
    /** Runs a screen action (app.customer.list.CustomerAction) through handleAction. */
    @JvmField
    val eventHandler = ActionDispatcher(this, 21)
    fun onAction(action: CustomerAction) = eventHandler(action)
    fun onClearQuery(action: CustomerAction) = eventHandler(action)

    /**
     * Built anew on each call from the current filter and page. With pageNumber 3 it asks for page
     * 3 with at most 20 items.
     */
    fun buildFetchParams(): FetchCustomerListApiUseCase.Params = FetchCustomerListApiUseCase.Params(
        filterArguments.customerType,
        filterArguments.paymentMethod,
        filterArguments.customerVerification,
        pageNumber,
        RequestLimit
    )

    companion object {
        // Page size sent with every list request.
        private const val RequestLimit: Int = 20
        private const val INITIAL_PAGE: Int = 1
    }
}

/*
 * Keeps the paging, filter and list state of a customer-picking screen and starts loading page 1
 * as soon as it is created. Requests run through execute with the helpers fetchCustomerList,
 * fetchPendingOrder and searchCustomer, which are given this model. The screen reads states from
 * stateFlow, which starts at LoadingState(false), and one-off events from eventFlow. Many members
 * are only second names for the same fields, so a write through either name changes one shared
 * value.
 */
package com.jallatro.customerselection

import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase
import com.jallatro.domain.apiusecase.customer.SearchCustomerApiUseCase
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForCustomerApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.domain.localusecase.cart.FetchCartItemsUseCase
import com.jallatro.entity.arguments.CustomerFilterArguments
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.customerselection.ui.LoadingState
import app.customerselection.ui.fetchCustomerList
import app.customerselection.ui.fetchPendingOrder
import app.reviewrequest.ui.EventHandler
import com.jallatro.entity.customer.CustomerApiEntity

class CustomerSelectionViewModel constructor(val fetchCustomerListApiUseCase: FetchCustomerListApiUseCase,
                                             val fetchPendingRegularOrderForCustomerApiUseCase: FetchPendingRegularOrderForCustomerApiUseCase,
                                             val searchCustomerApiUseCase: SearchCustomerApiUseCase,
                                             fetchCartItemsUseCase: FetchCartItemsUseCase): BaseViewModel() {

    /**
     * Always the opposite of isNextPageEmpty, so setting isNextPageEmpty or isLastPage to true
     * makes the fragment's scroll listener stop asking for more pages.
     */
    val hasMore get() = !isNextPageEmpty
    var isRefreshing = false

    var customerFilterArguments = CustomerFilterArguments()
    val customerList = ArrayList<Any>()
    var page = 1

    val stateFlow = MutableStateFlow<Any>(LoadingState(false))
    val eventFlow = Channel<Any>()
    /**
     * The cast runs inside the executed block, so an argument that is not a CustomerApiEntity
     * fails there, not at the call.
     */
    val eventHandler: (Any) -> Unit = { customer ->
        execute { fetchPendingOrder((customer as CustomerApiEntity).customerId) }
    }

    // The names the screen's helpers (app/customerselection/ui) and the shared dispatchers use.
    @JvmField val onEvent = EventHandler(this, 21)
    val action get() = onEvent
    fun events(event: Any) = onEvent(event)
    fun onAction(event: Any) = onEvent(event)
    val _uiState get() = stateFlow
    val mNavigationEvents get() = eventFlow
    /**
     * This list is separate from customerList: the fragment's resetPaging clears this one, while a
     * new search clears customerList.
     */
    val rawCustomerList = ArrayList<CustomerApiEntity>()
    var isNextPageEmpty = false
    var isLastPage
        get() = isNextPageEmpty
        set(value) { isNextPageEmpty = value }
    var pageNo
        get() = page
        set(value) { page = value }
    var filter
        get() = customerFilterArguments
        set(value) { customerFilterArguments = value }
    val loading get() = isRefreshing
    var hasSearchQuery = false
    val customerListApi get() = fetchCustomerListApiUseCase
    val pendingOrderApi get() = fetchPendingRegularOrderForCustomerApiUseCase
    val searchCustomerApi get() = searchCustomerApiUseCase

    /**
     * The first request uses the default CustomerFilterArguments and page 1, because nothing can
     * change them before init runs.
     */
    init {
        val params = buildParams()
        execute { fetchCustomerList(params) }
    }

    /**
     * The page size is fixed at 20. For example, after one scroll to the end, page is 2 and the
     * request asks for page 2 with 20 per page.
     */
    fun buildParams(): FetchCustomerListApiUseCase.Params =
        FetchCustomerListApiUseCase.Params(customerFilterArguments.customerType, customerFilterArguments.paymentMethod, customerFilterArguments.customerVerification, page, 20)
}

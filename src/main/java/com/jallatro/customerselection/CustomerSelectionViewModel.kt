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

/**
 * Holds filter, paging and list state that the fragment reads and mutates directly. The first page
 * loads as soon as the view model is created.
 */
class CustomerSelectionViewModel constructor(val fetchCustomerListApiUseCase: FetchCustomerListApiUseCase,
                                             val fetchPendingRegularOrderForCustomerApiUseCase: FetchPendingRegularOrderForCustomerApiUseCase,
                                             val searchCustomerApiUseCase: SearchCustomerApiUseCase,
                                             fetchCartItemsUseCase: FetchCartItemsUseCase): BaseViewModel() {

    var hasMore = false
        private set
    var isRefreshing = false

    var customerFilterArguments = CustomerFilterArguments()
    val customerList = ArrayList<Any>()
    /**
     * One-based page index. The fragment increments it on scroll and resets it to 1 on every new
     * search.
     */
    var page = 1

    val stateFlow = MutableStateFlow(LoadingState(false))
    val eventFlow = Channel<Any>()
    /**
     * Pending-order lookup results go into eventFlow. The fragment pops the back stack on any
     * value received.
     */
    val eventHandler: (Any) -> Unit = { customer ->
        execute { fetchPendingRegularOrderForCustomerApiUseCase.execute(customer as FetchPendingRegularOrderForCustomerApiUseCase.Params).collect { eventFlow.send(it) } }
    }

    init {
        val params = buildParams()
        execute { fetchCustomerListApiUseCase.execute(params).collect { if (it is ApiResult.Success) customerList.addAll(it.data) } }
    }

    fun buildParams(): FetchCustomerListApiUseCase.Params =
        FetchCustomerListApiUseCase.Params(customerFilterArguments.customerType, customerFilterArguments.paymentMethod, customerFilterArguments.customerVerification, page, 20)
}

/*
 * Holds the order history screen's paging and filter state and starts the first fetch as soon as
 * it is created. filterArguments and page feed buildParams, which packs them with a fixed 20 into
 * the fetch use case's parameters, and the base class's execute runs the fetch. uiState starts as
 * LoadingStatus(false) and is the flow the fragment collects. retryHandler takes the events the
 * screen sends.
 */
package com.jallatro.orderhistory

import kotlinx.coroutines.flow.MutableStateFlow
import com.jallatro.domain.apiusecase.order.FetchRegularOrderHistory
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.arguments.OrderHistoryFilterArguments
import app.orderhistory.FetchOrderHistoryLambda
import app.orderhistory.LoadingStatus
import app.reviewrequest.ui.EventHandler
import com.jallatro.entity.order.RegularOrderHistoryApiEntity

class OrderHistoryViewModel(
    val fetchRegularOrderHistory: FetchRegularOrderHistory,
) : BaseViewModel() {
    /**
     * Also read and written as isLastPage below; both names share this one flag.
     */
    var isLoading = false
    var filterArguments = OrderHistoryFilterArguments()
    val orders = ArrayList<RegularOrderHistoryApiEntity>()
    /**
     * Starts at 1; buildParams reads whatever value it holds at call time.
     */
    var page = 1
    val uiState = MutableStateFlow<Any>(LoadingStatus(false))
    val retryHandler = EventHandler(this, 16)

    // The names the screen's helpers (app/orderhistory) and the shared dispatchers use.
    @JvmField val onEvent = retryHandler
    /**
     * onAction, eventHandler and onEvent all lead to the same retryHandler.
     */
    fun onAction(event: Any) = retryHandler(event)
    fun eventHandler(event: Any) = retryHandler(event)
    val orderList get() = orders
    val currentPage get() = page
    var orderFilterArguments
        get() = filterArguments
        set(value) { filterArguments = value }
    var isLastPage
        get() = isLoading
        set(value) { isLoading = value }

    /**
     * Reads the filter fields and page when called, so later changes to either affect only later
     * calls. With page 3, the params end with 3 and 20.
     */
    fun buildParams(): FetchRegularOrderHistory.Params {
        return FetchRegularOrderHistory.Params(
            filterArguments.orderStatus,
            filterArguments.fromDate,
            filterArguments.toDate,
            filterArguments.keyword,
            page,
            20
        )
    }

    /**
     * Property initializers above run first, so this first fetch uses page 1 and a default
     * OrderHistoryFilterArguments.
     */
    init {
        val params = buildParams()
        execute { FetchOrderHistoryLambda(this, params)() }
    }
}

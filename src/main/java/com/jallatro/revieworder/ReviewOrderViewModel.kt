/*
 * Holds the state of the order review screen and runs its requests: pending orders by page, the
 * employee list, and bulk verify or reject of the selected orders. Every request runs inside
 * execute and sends each emitted value into eventChannel for the fragment to render. Order fetches
 * also set isLoading and uiState around the call. onEvent dispatches the refresh, verify and
 * reject actions; the fragment edits filterArguments, page, orders and selectedItems directly
 * before calling it.
 */
package com.jallatro.revieworder

import com.google.gson.Gson
import com.jallatro.domain.apiusecase.helper.FetchEmployeeListApiUseCase
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForReviewApiUseCase
import com.jallatro.domain.apiusecase.order.RejectMultipleRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.VerifyMultipleRegularOrderApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.arguments.ReviewOrderFilterArguments
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import revieworder.ui.LoadingEvent
import revieworder.ui.ReviewOrderRefreshAction
import revieworder.ui.ReviewOrderRejectAction
import revieworder.ui.ReviewOrderVerifyAction
import revieworder.ui.orderId

@HiltViewModel
class ReviewOrderViewModel @Inject constructor(
    val fetchPendingRegularOrderForReviewApiUseCase: FetchPendingRegularOrderForReviewApiUseCase,
    val fetchEmployeeListApiUseCase: FetchEmployeeListApiUseCase,
    val verifyMultipleRegularOrderApiUseCase: VerifyMultipleRegularOrderApiUseCase,
    val rejectMultipleRegularOrderApiUseCase: RejectMultipleRegularOrderApiUseCase
) : BaseViewModel() {

    /**
     * Plain flag that mirrors uiState so the fragment's scroll listener can check it synchronously
     * before asking for another page.
     */
    var isLoading = false
    val gson = Gson()
    var filterArguments = ReviewOrderFilterArguments()
    val orders = ArrayList<Any>()
    val selectedItems = ArrayList<Any>()
    val employeeList = ArrayList<Any>()
    var page = 1
    val onEvent: (Any) -> Unit = { event ->
        when (event) {
            ReviewOrderRefreshAction -> {
                // Params are built before execute, so the request uses the page and filter as they
                // stand when the event arrives.
                val params = buildParams()
                execute {
                    isLoading = true
                    uiState.value = LoadingEvent(true)
                    // collect returns only when the use case's flow completes, and each send waits
                    // for the fragment's collector, so the loading flags reset only after every
                    // result has been taken.
                    fetchPendingRegularOrderForReviewApiUseCase(params).collect { eventChannel.send(it) }
                    isLoading = false
                    uiState.value = LoadingEvent(false)
                }
            }

            ReviewOrderVerifyAction -> execute {
                // Gson serializes the selected items' orderId values into one JSON array string,
                // so three selected orders give a three-element array; selectedItems is not
                // cleared here.
                verifyMultipleRegularOrderApiUseCase(VerifyMultipleRegularOrderApiUseCase.Params(gson.toJson(selectedItems.map { it.orderId }))).collect { eventChannel.send(it) }
            }

            ReviewOrderRejectAction -> execute {
                rejectMultipleRegularOrderApiUseCase(RejectMultipleRegularOrderApiUseCase.Params(gson.toJson(selectedItems.map { it.orderId }))).collect { eventChannel.send(it) }
            }
        }
    }
    /**
     * Starts as not loading; the fragment shows or hides its progress bar from the isLoading of
     * each value.
     */
    val uiState = MutableStateFlow(LoadingEvent(false))
    val eventChannel = Channel<Any>()

    /**
     * Starts the employee list and the first page of orders in separate execute blocks, using the
     * default filter and page 1.
     */
    init {
        execute {
            fetchEmployeeListApiUseCase().collect { eventChannel.send(it) }
        }
        val params = buildParams()
        execute {
            isLoading = true
            uiState.value = LoadingEvent(true)
            fetchPendingRegularOrderForReviewApiUseCase(params).collect { eventChannel.send(it) }
            isLoading = false
            uiState.value = LoadingEvent(false)
        }
    }

    /**
     * Snapshots the current filter fields and page with a fixed page size of 20, so each page++
     * from the scroll listener asks for the next 20 orders.
     */
    fun buildParams() =
        FetchPendingRegularOrderForReviewApiUseCase.Params(
            filterArguments.orderStatus,
            filterArguments.fromDate,
            filterArguments.toDate,
            filterArguments.keyword,
            filterArguments.salesAreaId,
            page,
            20
        )

    // The names the review helpers (revieworder.ui, Java too) call this view model by.
    /** Every review intent (refresh from page 1, verify/reject the selection, mark all, search). */
    @JvmField
    val pagingSource: (Any?) -> Unit = { intent -> reviewIntent(this, intent) }

    /** The intents under the names app.galtator's paging and search listeners use. */
    val onAction: (Any?) -> Unit get() = pagingSource
    /**
     * Each of these getters returns the same pagingSource lambda, which hands the view model and
     * the intent to reviewIntent.
     */
    val eventHandler: (Any?) -> Unit get() = pagingSource
    val onSearch: (Any?) -> Unit get() = pagingSource

    /** The event channel under the Java collectors' name. */
    @JvmField
    val refreshTrigger: Channel<Any> = eventChannel
}

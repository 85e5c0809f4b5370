/*
 * Holds the return use cases, the last loaded details and the two streams the fragment collects.
 * Each action starts its own coroutine on viewModelScope, which picks the matching use case and
 * collects its result flow. Fetch results go to FetchResultCollector and the others go to
 * ReturnDetailsResultCollector; both are given this view model itself.
 */
package com.jallatro.returndetails

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.returns.CancelReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.FetchReturnOrderDetailsApiUseCase
import com.jallatro.domain.apiusecase.returns.SubmitReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.VerifyReturnOrderApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import returndetails.ui.CancelReturnsAction
import returndetails.ui.ClearCartEvent
import returndetails.ui.EventProvider
import returndetails.ui.FetchReturnDetailsAction
import returndetails.ui.InvoiceVerifyAction
import returndetails.ui.ReturnDetailsAction
import returndetails.ui.ReturnState
import app.invoice.EventDispatcher
import returndetails.ui.FetchResultCollector
import returndetails.ui.ReturnDetailsResultCollector

class ReturnDetailsViewModel(
    val fetchReturnOrderDetailsApiUseCase: FetchReturnOrderDetailsApiUseCase,
    val cancelReturnOrderApiUseCase: CancelReturnOrderApiUseCase,
    val submitReturnOrderApiUseCase: SubmitReturnOrderApiUseCase,
    val verifyReturnOrderApiUseCase: VerifyReturnOrderApiUseCase
) : BaseViewModel() {

    /**
     * Backing store for returnDetails; null until a load stores it.
     */
    var returnOrderDetail: ReturnOrderDetailApiEntity? = null

    /**
     * Has no buffer: each send suspends until the one collector receives it.
     */
    val eventFlow = Channel<EventProvider>()
    /**
     * Starts as ClearCartEvent(false). A StateFlow gives a new collector the current value and
     * skips a value equal to the current one.
     */
    val uiState = MutableStateFlow<ReturnState>(ClearCartEvent(false))

    /** The loaded details (FetchResultCollector); the gallery and invoice links read them. */
    var returnDetails: ReturnOrderDetailApiEntity?
        get() = returnOrderDetail
        set(value) { returnOrderDetail = value }

    /** The screen's actions go through app.invoice.EventDispatcher kind 23 (the lambdas below). */
    val onAction = EventDispatcher(this, 23)

    // Runs the use case that belongs to the action and forwards its states to the event channel.
    val fetchAction: (ReturnDetailsAction) -> Unit = { action ->
        viewModelScope.launch {
            // Any other ReturnDetailsAction ends the coroutine without calling a use case.
            val states = when (action) {
                is FetchReturnDetailsAction -> fetchReturnOrderDetailsApiUseCase(action.params)
                is CancelReturnsAction -> cancelReturnOrderApiUseCase(action.params)
                is InvoiceVerifyAction -> verifyReturnOrderApiUseCase(action.params)
                else -> return@launch
            }
            // Collecting suspends until the use case's flow completes, and it stops when
            // viewModelScope is cancelled. Two actions sent close together run in parallel, so
            // their states can reach the collectors interleaved.
            states.collect(if (action is FetchReturnDetailsAction) FetchResultCollector(this@ReturnDetailsViewModel) else ReturnDetailsResultCollector(this@ReturnDetailsViewModel))
        }
    }
}

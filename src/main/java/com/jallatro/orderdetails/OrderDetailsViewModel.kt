/*
 * Loads one order's details and cancels orders, turning the use cases' results into screen state.
 * Each action goes through eventChannel and runs in its own coroutine in viewModelScope. A fetch
 * moves state from loading to either LoadingState(false) or ApiError, and puts the fetched order
 * in orderDetails. A cancel sends its outcome into events. State carries only loading or error, so
 * observers read orderDetails whenever state emits.
 */
package com.jallatro.orderdetails

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.order.CancelRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.FetchRegularOrderDetailsApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.order.RegularOrderDetailsApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderdetails.CancelOrder as CancelOrderEvent
import orderdetails.FetchOrderDetails as FetchOrderDetailsEvent
import orderdetails.LoadingState
import orderdetails.ApiError
import orderdetails.ApiResult2
import orderdetails.CancelOrderFailure
import orderdetails.CancelOrderState
import orderdetails.CancelOrderSuccess
import orderdetails.OrderDetailsEvent as OrderDetailsAction
import javax.inject.Inject

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    private val fetchRegularOrderDetailsApiUseCase: FetchRegularOrderDetailsApiUseCase,
    private val cancelRegularOrderApiUseCase: CancelRegularOrderApiUseCase
) : BaseViewModel() {
    /**
     * A default Channel has no buffer, so each send waits until a collector receives it, and each
     * outcome reaches one receiver.
     */
    val events = Channel<CancelOrderState>()
    @JvmField val state = MutableStateFlow<ApiResult2>(LoadingState(false))
    val eventChannel: (OrderDetailsAction) -> Unit = { action ->
        viewModelScope.launch {
            // Actions other than fetch and cancel reach the empty else branch and do nothing.
            when (action) {
                is FetchOrderDetailsEvent -> {
                    state.update { LoadingState(true) }
                    // Must be assigned before isLoading turns false, since the fragment reads it
                    // only when state emits. A failure stays in state as ApiError.
                    fetchRegularOrderDetailsApiUseCase.execute(FetchRegularOrderDetailsApiUseCase.Params(action.orderId)).collect { if (it is ApiResult.Success) orderDetails = it.data else if (it is ApiResult.Error) state.value = ApiError(it.message) }
                    // An ApiError set during collection stays in place; otherwise loading simply
                    // ends.
                    state.update { if (it is ApiError) it else LoadingState(false) }
                }
                is CancelOrderEvent -> cancelRegularOrderApiUseCase.execute(CancelRegularOrderApiUseCase.Params(action.orderId)).collect { if (it is ApiResult.Success) events.send(CancelOrderSuccess) else if (it is ApiResult.Error) events.send(CancelOrderFailure(it.message)) }
                else -> {}
            }
        }
    }
    /**
     * Within this class it is set only by a successful fetch and never cleared, so a later failed
     * fetch leaves the earlier order in place.
     */
    var orderDetails: RegularOrderDetailsApiEntity? = null

    // The names the screen's helpers (orderdetails) use.
    val onEvent get() = eventChannel
    val eventHandler get() = eventChannel
    val fetchOrderDetailsUseCase get() = fetchRegularOrderDetailsApiUseCase
    val cancelOrderUseCase get() = cancelRegularOrderApiUseCase
}

package com.jallatro.orderdetails

import androidx.lifecycle.viewModelScope
import com.jallatro.domain.apiusecase.order.CancelRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.FetchRegularOrderDetailsApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.order.RegularOrderDetailsApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderdetails.CancelOrderEvent
import orderdetails.FetchOrderDetailsEvent
import orderdetails.LoadingState
import orderdetails.OrderDetailsAction
import javax.inject.Inject

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    private val fetchRegularOrderDetailsApiUseCase: FetchRegularOrderDetailsApiUseCase,
    private val cancelRegularOrderApiUseCase: CancelRegularOrderApiUseCase
) : BaseViewModel() {
    /**
     * The default capacity is rendezvous, so each send waits until the fragment collects it.
     */
    val events = Channel<String>()
    val state = MutableStateFlow(LoadingState(false))
    /**
     * Each action gets its own coroutine, so overlapping fetches can finish in any order and the
     * last one sets orderDetails.
     */
    val eventChannel: (OrderDetailsAction) -> Unit = { action ->
        viewModelScope.launch {
            when (action) {
                is FetchOrderDetailsEvent -> {
                    state.update { it.copy(isLoading = true) }
                    // Must be assigned before isLoading turns false, since the fragment reads it
                    // only when state emits.
                    orderDetails = fetchRegularOrderDetailsApiUseCase(action.orderId)
                    state.update { it.copy(isLoading = false) }
                }
                is CancelOrderEvent -> cancelRegularOrderApiUseCase(action.orderId)
                else -> {}
            }
        }
    }
    /**
     * Null until a fetch completes.
     */
    var orderDetails: RegularOrderDetailsApiEntity? = null
}

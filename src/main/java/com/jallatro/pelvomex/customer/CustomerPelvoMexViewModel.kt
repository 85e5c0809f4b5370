package com.jallatro.pelvomex.customer

import app.achievement.summary.LoadingState
import app.customerupdate.EventDispatcher
import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class CustomerPelvoMexViewModel(
    private val fetchCustomerSummaryApiUseCase: FetchCustomerSummaryApiUseCase,
) : BaseViewModel() {

    val pager = EventDispatcher(this, 3)

    /**
     * Starts as LoadingState(false); as a StateFlow, each new collector receives the current value
     * immediately.
     */
    val uiState = MutableStateFlow(LoadingState(false))
}

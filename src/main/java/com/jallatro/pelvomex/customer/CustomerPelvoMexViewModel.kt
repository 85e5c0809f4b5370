package com.jallatro.pelvomex.customer

import app.achievement.summary.LoadingState
import app.customerupdate.EventDispatcher
import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class CustomerPelvoMexViewModel(
    private val fetchCustomerSummaryApiUseCase: FetchCustomerSummaryApiUseCase,
) : BaseViewModel() {

    @JvmField
    val pager = EventDispatcher(this, 3)

    /** pager and the use case under the names the customer page and its fetch action use. */
    val action get() = pager
    val useCase get() = fetchCustomerSummaryApiUseCase

    /**
     * Starts as LoadingState(false); as a StateFlow, each new collector receives the current value
     * immediately.
     */
    @JvmField
    val uiState = MutableStateFlow<Any>(LoadingState(false))
}

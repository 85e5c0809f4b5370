/*
 * Loads the customer update requests when it is created by collecting the use case's result flow
 * into ApiResultCollector. The screen reads the states from loadingState, which starts at
 * LoadingUiState(false). eventDispatcher and onAction give callers ways to fetch again.
 */
package com.jallatro.customerupdaterequest

import com.jallatro.domain.apiusecase.reviewrequest.FetchCustomerUpdateRequestApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.customerupdate.ApiResultCollector
import app.customerupdate.CustomerUpdateRequestEvent
import app.customerupdate.LoadingUiState
import app.customerupdate.UiState

class CustomerUpdateRequestViewModel constructor(private val customerUpdateRequestApiUseCase: FetchCustomerUpdateRequestApiUseCase): BaseViewModel() {

    /**
     * The event argument is never read, so every event value repeats the same fetch that init
     * starts.
     */
    val eventDispatcher: (CustomerUpdateRequestEvent) -> Unit = { execute { customerUpdateRequestApiUseCase.execute().collect(ApiResultCollector(this)) } }
    /** The use case under the name app.customerupdate.EventDispatcher (kind 1) uses. */
    val fetchCustomerUpdateRequestApiUseCase get() = customerUpdateRequestApiUseCase
    /** Retry of the list (ErrorState) through app.customerupdate.EventDispatcher kind 1. */
    val onAction = app.customerupdate.EventDispatcher(this, 1)
    @JvmField
    val loadingState = MutableStateFlow<UiState>(LoadingUiState(false))

    init {
        execute { customerUpdateRequestApiUseCase.execute().collect(ApiResultCollector(this)) }
    }
}

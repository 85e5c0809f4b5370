package com.jallatro.customerupdaterequest

import com.jallatro.domain.apiusecase.reviewrequest.FetchCustomerUpdateRequestApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import updaterequest.CustomerUpdateRequestEvent
import app.customerupdate.LoadingUiState

class CustomerUpdateRequestViewModel constructor(private val customerUpdateRequestApiUseCase: FetchCustomerUpdateRequestApiUseCase): BaseViewModel() {

    /**
     * The event argument is ignored, so every event re-runs the same fetch.
     */
    val eventDispatcher: (CustomerUpdateRequestEvent) -> Unit = { execute { customerUpdateRequestApiUseCase() } }
    val loadingState = MutableStateFlow(LoadingUiState(false))

    init {
        // This runs once per view model instance, not once per view creation.
        execute { customerUpdateRequestApiUseCase() }
    }
}

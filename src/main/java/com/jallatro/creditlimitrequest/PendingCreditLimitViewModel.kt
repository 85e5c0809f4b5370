/*
 * Loads pending credit limit requests through fetchPendingCreditLimit. It fetches once at
 * construction and again on each onEvent call, and uiState starts at LoadingState(false).
 */
package com.jallatro.creditlimitrequest

import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import creditlimit.LoadingState
import creditlimit.PendingCreditLimitAction
import creditlimit.fetchPendingCreditLimit

@HiltViewModel
class PendingCreditLimitViewModel @Inject constructor(val fetchCreditLimitRequestApiUseCase: FetchCreditLimitRequestApiUseCase) :
    BaseViewModel() {

    // Events
    @JvmField
    val onEvent: (PendingCreditLimitAction) -> Unit = {
        execute { fetchPendingCreditLimit() }
    }

    // Ui State
    @JvmField
    val uiState = MutableStateFlow<Any>(LoadingState(false))

    init {
        execute { fetchPendingCreditLimit() }
    }
}

package com.jallatro.creditlimitrequest

import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class PendingCreditLimitViewModel @Inject constructor(val fetchCreditLimitRequestApiUseCase: FetchCreditLimitRequestApiUseCase) :
    BaseViewModel() {

    // Events
    val onEvent: (PendingCreditLimitAction) -> Unit = {
        execute { fetchCreditLimitRequestApiUseCase.execute() }
    }

    // Ui State
    val uiState = MutableStateFlow(LoadingState(false))

    /**
     * Runs once per ViewModel instance, so a retained instance does not refetch when its view is
     * recreated.
     */
    init {
        execute { fetchCreditLimitRequestApiUseCase.execute() }
    }
}

package com.jallatro.returnhistory

import com.jallatro.domain.apiusecase.returns.FetchReturnOrderHistory
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import returnhistory.ReturnHistoryLoadingState
import returnhistory.ReturnHistoryRefreshAction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ReturnHistoryViewModel @Inject constructor(
    val returnHistoryUseCase: FetchReturnOrderHistory
): BaseViewModel() {
    /**
     * Holds whatever the use case returns, untyped; entries may be null.
     */
    val returnHistoryList = arrayListOf<Any?>()
    /**
     * Only ReturnHistoryRefreshAction is handled. uiState is read only when the lambda runs, so
     * declaring it below is fine.
     */
    val itemActionHandler: (Any) -> Unit = { action ->
        if (action is ReturnHistoryRefreshAction) {
            execute {
                uiState.value = ReturnHistoryLoadingState(true)
                returnHistoryList.clear()
                returnHistoryUseCase.execute().collect { if (it is ApiResult.Success) returnHistoryList.addAll(it.data) }
                uiState.value = ReturnHistoryLoadingState(false)
            }
        }
    }

   val uiState = MutableStateFlow(ReturnHistoryLoadingState(false))

    /**
     * Same steps as the refresh action, but run only once per ViewModel instance.
     */
    init {
        execute {
            uiState.value = ReturnHistoryLoadingState(true)
            returnHistoryList.clear()
            returnHistoryUseCase.execute().collect { if (it is ApiResult.Success) returnHistoryList.addAll(it.data) }
            uiState.value = ReturnHistoryLoadingState(false)
        }
    }

}

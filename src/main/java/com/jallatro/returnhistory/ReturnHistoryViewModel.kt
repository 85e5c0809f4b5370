/*
 * Loads the return-order history and reports progress through uiState. The init block and the
 * ReturnHistoryRefreshAction branch take the same steps inside execute: they set loading, clear
 * returnHistoryList and then run ReturnHistoryFetchLambda.
 */
package com.jallatro.returnhistory

import com.jallatro.domain.apiusecase.returns.FetchReturnOrderHistory
import app.updatedoctor.ui.ActionDispatcher
import returnhistory.ApiResultState
import returnhistory.ReturnHistoryFetchLambda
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
     * Holds what the use case returns (the rows the search filters).
     */
    val returnHistoryList = arrayListOf<com.jallatro.entity.returns.ReturnOrderHistoryApiEntity>()
    /**
     * Any action other than ReturnHistoryRefreshAction is ignored; uiState is declared further
     * down, which is fine because the body runs only when the handler is called.
     */
    val itemActionHandler: (Any) -> Unit = { action ->
        if (action is ReturnHistoryRefreshAction) {
            execute {
                uiState.value = ReturnHistoryLoadingState(true)
                // Clearing before the fetch keeps a reload from appending rows onto the old ones.
                returnHistoryList.clear()
                ReturnHistoryFetchLambda(this@ReturnHistoryViewModel)()
            }
        }
    }

   val uiState = MutableStateFlow<ApiResultState>(ReturnHistoryLoadingState(false))

    /** The search and refresh requests of the text watcher and the retry (ActionDispatcher kind 6). */
    val onSearch = ActionDispatcher(this, 6)
    @JvmField
    val onAction = ActionDispatcher(this, 6)

    /**
     * Runs once per instance, after uiState has been initialised above it, so setting its value
     * here is valid.
     */
    init {
        execute {
            uiState.value = ReturnHistoryLoadingState(true)
            returnHistoryList.clear()
            ReturnHistoryFetchLambda(this@ReturnHistoryViewModel)()
        }
    }

}

/*
 * Holds the state for the selectable list screen: three injected use cases, the selection lists
 * that the fragment edits, an event flow and a UI state that starts as LoadingState(false).
 * Creating the view model runs LoadTerritoriesLambda through execute. The getters at the end
 * expose the same use cases and handler under other names.
 */
package com.jallatro.nornevel

import app.callreport.LoadTerritoriesLambda
import app.callreport.LoadingState
import app.invoice.EventDispatcher
import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchTerritoryListApiUseCase
import com.jallatro.domain.apiusecase.alriza.SubmitNorneVelApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class NorneVelViewModel @Inject constructor(
    val fetchTerritoryListApiUseCase: FetchTerritoryListApiUseCase,
    val fetchNorneVelApiUseCase: FetchNorneVelApiUseCase,
    val submitNorneVelApiUseCase: SubmitNorneVelApiUseCase,
) : BaseViewModel() {

    /**
     * A plain ArrayList with no locking, so it is read and changed only from the fragment's click
     * handlers.
     */
    val selectedItems = ArrayList<Any>()
    @JvmField val pendingItems = ArrayList<app.callreport.NorneVelAdapterItem>()

    /**
     * Without replay or buffer, emits with no active collector are dropped, so events sent while
     * the view is gone are lost.
     */
    @JvmField val events = MutableSharedFlow<Any>()

    val errorHandler = EventDispatcher(this, 14)

    @JvmField val uiState = MutableStateFlow<app.callreport.ApiMapper>(LoadingState(false))

    /**
     * Initializers run in declaration order, so uiState is already assigned when this block
     * executes.
     */
    init {
        execute(LoadTerritoriesLambda(this))
    }

    val fetchTerritoryListUseCase get() = fetchTerritoryListApiUseCase

    val submitReportStatusUseCase get() = submitNorneVelApiUseCase
    val fetchReportStatusUseCase get() = fetchNorneVelApiUseCase
    val onEvent get() = errorHandler
}

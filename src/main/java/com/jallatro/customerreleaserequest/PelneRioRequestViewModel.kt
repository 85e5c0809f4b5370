/*
 * View model for the release-request screen. On creation it starts two jobs through execute: one
 * builds FetchTerritoriesLambda, and one fetches the request list and hands its results to
 * ReleaseRequestResultCollector. Release calls go through refreshCallback, and each result they
 * emit is sent on eventFlow. The customers and territories lists are mutable and kept here for the
 * screen's helpers.
 */
package com.jallatro.customerreleaserequest

import com.jallatro.domain.apiusecase.helper.FetchTerritoryListApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.FetchPelneRioRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.ReleaseCustomerApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import app.pelnerio.LoadingState
import app.pelnerio.FetchTerritoriesLambda
import app.pelnerio.ReleaseRequestResultCollector
import app.reviewrequest.ui.EventHandler
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.reviewrequest.PelneRioRequestApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class PelneRioRequestViewModel @Inject constructor(
    val pelneRioRequestApiUseCase: FetchPelneRioRequestApiUseCase,
    val fetchTerritoryListApiUseCase: FetchTerritoryListApiUseCase,
    val releaseCustomerApiUseCase: ReleaseCustomerApiUseCase
) : BaseViewModel() {

    val customers = arrayListOf<PelneRioRequestApiEntity>()
    val territories = arrayListOf<TerritoryApiEntity>()
    /**
     * eventFlow is declared after this lambda but is only read when the lambda runs, by which time
     * construction has set it. The event must be ReleaseCustomerApiUseCase.Params or the cast
     * throws.
     */
    val refreshCallback: (Any) -> Unit = { event ->
        execute {
            releaseCustomerApiUseCase.execute(event as ReleaseCustomerApiUseCase.Params).collect { eventFlow.send(it) }
        }
    }
    val eventFlow = Channel<Any>()
    val uiState = MutableStateFlow<Any>(LoadingState(false))
    // The names the screen's helpers (app/pelnerio) use.
    val eventChannel get() = eventFlow
    val fetchPelneRioRequestApiUseCase get() = pelneRioRequestApiUseCase
    /** Refresh, territories and the release (app.pelnerio.PelneRioRequestEvent) through app.reviewrequest.ui.EventHandler kind 15. */
    @JvmField
    val onEvent = EventHandler(this, 15)

    /**
     * Init blocks run in declaration order with property initializers, so placing this after
     * eventFlow and uiState means both exist before the jobs that may write to them start.
     */
    init {
        execute {
            FetchTerritoriesLambda()
        }
        execute {
            pelneRioRequestApiUseCase.execute().collect(ReleaseRequestResultCollector(this@PelneRioRequestViewModel))
        }
    }
}

package com.jallatro.customerreleaserequest

import com.jallatro.domain.apiusecase.helper.FetchTerritoryListApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.FetchPelneRioRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.ReleaseCustomerApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import app.pelnerio.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class PelneRioRequestViewModel @Inject constructor(
    private val pelneRioRequestApiUseCase: FetchPelneRioRequestApiUseCase,
    private val fetchTerritoryListApiUseCase: FetchTerritoryListApiUseCase,
    private val releaseCustomerApiUseCase: ReleaseCustomerApiUseCase
) : BaseViewModel() {

    /**
     * Holds mixed values: use-case results at first, then JSON strings once the fragment rewrites
     * entries.
     */
    val customers = arrayListOf<Any>()
    val territories = arrayListOf<Any>()
    /**
     * Any value is passed straight to the release use case.
     */
    val refreshCallback: (Any) -> Unit = { event ->
        execute {
            releaseCustomerApiUseCase.execute(event as ReleaseCustomerApiUseCase.Params).collect { eventFlow.send(it) }
        }
    }
    val eventFlow = Channel<Any>()
    val uiState = MutableStateFlow(LoadingState(false))

    init {
        execute {
            fetchTerritoryListApiUseCase.execute().collect { if (it is ApiResult.Success) territories.addAll(it.data) }
        }
        execute {
            pelneRioRequestApiUseCase.execute().collect { if (it is ApiResult.Success) customers.addAll(it.data) }
            // A copy is sent, so later in-place edits to customers do not change the event already
            // delivered.
            eventFlow.send(customers.toList())
        }
    }
}

package com.jallatro.customerreleaserequest

import com.jallatro.domain.apiusecase.helper.FetchTerritoryListApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.FetchPelneRioRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.ReleaseCustomerApiUseCase
import com.jallatro.domain.base.BaseViewModel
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
            eventFlow.send(releaseCustomerApiUseCase(event))
        }
    }
    val eventFlow = Channel<Any>()
    val uiState = MutableStateFlow(LoadingState(false))

    init {
        execute {
            territories.addAll(fetchTerritoryListApiUseCase())
        }
        execute {
            customers.addAll(pelneRioRequestApiUseCase())
            // A copy is sent, so later in-place edits to customers do not change the event already
            // delivered.
            eventFlow.send(customers.toList())
        }
    }
}

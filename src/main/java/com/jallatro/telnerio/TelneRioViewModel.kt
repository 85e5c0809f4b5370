/*
 * View model for pending-customer review. Init starts one fetch, and refreshCallback starts either
 * another fetch or the verify-all request, each inside execute. The helpers fetchPendingRequests
 * and verifyAllPendingRequests receive this instance and reach the use cases through fetchUseCase
 * and verifyUseCase.
 */
package com.jallatro.telnerio

import app.telnerio.ui.FetchTelneRio
import app.telnerio.ui.LoadingEvent
import app.telnerio.ui.ChamberInitEvent
import app.telnerio.ui.fetchPendingRequests
import app.telnerio.ui.verifyAllPendingRequests
import com.jallatro.domain.apiusecase.reviewrequest.FetchTelneRioApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.VerifyAllPendingCustomerApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class TelneRioViewModel @Inject constructor(
    private val telneRioApiUseCase: FetchTelneRioApiUseCase,
    private val verifyAllPendingCustomerApiUseCase: VerifyAllPendingCustomerApiUseCase
) : BaseViewModel() {

    @JvmField
    val refreshCallback: (Any) -> Unit = { event ->
        when (event) {
            FetchTelneRio.INSTANCE -> execute { fetchPendingRequests(this@TelneRioViewModel) }
            DataVerify -> execute { verifyAllPendingRequests(this@TelneRioViewModel) }
        }
    }
    @JvmField
    val eventFlow = Channel<Any>()
    @JvmField
    val uiState = MutableStateFlow<ChamberInitEvent>(LoadingEvent(false))
    // The use cases under the names the helpers (app/telnerio/ui) use.
    val fetchUseCase get() = telneRioApiUseCase
    val verifyUseCase get() = verifyAllPendingCustomerApiUseCase

    /**
     * Declared after eventFlow and uiState so that both exist when the initial fetch starts.
     */
    init {
        execute {
            fetchPendingRequests(this@TelneRioViewModel)
        }
    }
}

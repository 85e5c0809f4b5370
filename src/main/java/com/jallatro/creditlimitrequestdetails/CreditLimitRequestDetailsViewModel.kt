package com.jallatro.creditlimitrequestdetails

import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestDetailsApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.RejectCreditLimitRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.VerifyCreditLimitRequestApiUseCase
import app.creditlimit.ApiResult2
import app.creditlimit.CreditLimitDetailsAction
import app.creditlimit.CreditLimitResultCollector
import app.creditlimit.FetchDetailsEvent as CustomerEvent
import app.creditlimit.LoadingEvent
import app.creditlimit.RejectEvent as RejectCreditLimitEvent
import app.creditlimit.VerifyEvent as VerifyCreditLimitEvent
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

@HiltViewModel
class CreditLimitRequestDetailsViewModel @Inject constructor(
    val creditLimitRequestDetailsApiUseCase: FetchCreditLimitRequestDetailsApiUseCase,
    val verifyCreditLimitRequestApiUseCase: VerifyCreditLimitRequestApiUseCase,
    val rejectCreditLimitRequestApiUseCase: RejectCreditLimitRequestApiUseCase
) : BaseViewModel() {

    val onAction: (CreditLimitDetailsAction) -> Unit = { action ->
        when (action) {
            is CustomerEvent -> execute {
                creditLimitRequestDetailsApiUseCase.execute(FetchCreditLimitRequestDetailsApiUseCase.Params(action.customerId)).collect(CreditLimitResultCollector(this@CreditLimitRequestDetailsViewModel))
            }

            is VerifyCreditLimitEvent -> execute {
                // The event is sent only after this call returns, so the screen closes after the
                // request completes.
                verifyCreditLimitRequestApiUseCase.execute(VerifyCreditLimitRequestApiUseCase.Params(action.customerId)).collect()
                eventChannel.send(CreditLimitEvent.OnVerify)
            }

            is RejectCreditLimitEvent -> execute {
                rejectCreditLimitRequestApiUseCase.execute(RejectCreditLimitRequestApiUseCase.Params(action.customerId)).collect()
                eventChannel.send(CreditLimitEvent.OnReject)
            }

            else -> {}
        }
    }
    /**
     * A rendezvous channel: send suspends until the fragment collects, so an event raised while
     * stopped waits for the next start.
     */
    @JvmField val eventChannel = Channel<Any>()
    /** The name app/doctorprofile/FragmentEventDispatcher (kind 11) calls onAction by. */
    val eventDispatcher get() = onAction
    @JvmField
    val uiState = MutableStateFlow<ApiResult2>(LoadingEvent(false))
}

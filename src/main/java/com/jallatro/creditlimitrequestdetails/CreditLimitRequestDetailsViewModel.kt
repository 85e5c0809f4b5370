package com.jallatro.creditlimitrequestdetails

import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestDetailsApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.RejectCreditLimitRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.VerifyCreditLimitRequestApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class CreditLimitRequestDetailsViewModel @Inject constructor(
    val creditLimitRequestDetailsApiUseCase: FetchCreditLimitRequestDetailsApiUseCase,
    val verifyCreditLimitRequestApiUseCase: VerifyCreditLimitRequestApiUseCase,
    val rejectCreditLimitRequestApiUseCase: RejectCreditLimitRequestApiUseCase
) : BaseViewModel() {

    val onAction: (CreditLimitDetailsAction) -> Unit = { action ->
        when (action) {
            is CustomerEvent -> execute {
                creditLimitRequestDetailsApiUseCase.execute(action.customerId)
            }

            is VerifyCreditLimitEvent -> execute {
                // The event is sent only after this call returns, so the screen closes after the
                // request completes.
                verifyCreditLimitRequestApiUseCase.execute(action.customerId)
                eventChannel.send(CreditLimitEvent.OnVerify)
            }

            is RejectCreditLimitEvent -> execute {
                rejectCreditLimitRequestApiUseCase.execute(action.customerId)
                eventChannel.send(CreditLimitEvent.OnReject)
            }

            else -> {}
        }
    }
    /**
     * A rendezvous channel: send suspends until the fragment collects, so an event raised while
     * stopped waits for the next start.
     */
    val eventChannel = Channel<CreditLimitEvent>()
    val uiState = MutableStateFlow(LoadingEvent(false))
}

/*
 * Holds a request's details state and runs the fetch, verify and reject calls through three use
 * cases. onAction dispatches on the action type. A fetch streams its results into a
 * CreditLimitResultCollector built on this view model, while verify and reject inspect each
 * ApiResult themselves. A success sends an event on eventChannel, and an error replaces uiState
 * with ApiErrorResult. Any other result, and any other action type, changes nothing. uiState
 * starts as LoadingEvent(false), and eventChannel is an unbuffered channel the details screen
 * consumes.
 */
package com.jallatro.creditlimitrequestdetails

import com.jallatro.domain.apiusecase.reviewrequest.FetchCreditLimitRequestDetailsApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.RejectCreditLimitRequestApiUseCase
import com.jallatro.domain.apiusecase.reviewrequest.VerifyCreditLimitRequestApiUseCase
import app.creditlimit.ApiErrorResult
import app.creditlimit.ApiResult2
import app.creditlimit.CreditLimitDetailsAction
import app.creditlimit.CreditLimitResultCollector
import app.creditlimit.FetchDetailsEvent as CustomerEvent
import app.creditlimit.LoadingEvent
import app.creditlimit.RejectEvent as RejectCreditLimitEvent
import app.creditlimit.VerifyEvent as VerifyCreditLimitEvent
import com.jallatro.domain.base.ApiResult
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

    /**
     * The lambda reads eventChannel and uiState only when it is invoked, so declaring it above
     * them in the class is fine.
     */
    val onAction: (CreditLimitDetailsAction) -> Unit = { action ->
        when (action) {
            is CustomerEvent -> execute {
                // Every emission of the fetch flow goes to the collector, which receives this view
                // model as its target.
                creditLimitRequestDetailsApiUseCase.execute(FetchCreditLimitRequestDetailsApiUseCase.Params(action.customerId)).collect(CreditLimitResultCollector(this@CreditLimitRequestDetailsViewModel))
            }

            is VerifyCreditLimitEvent -> execute {
                // The event is sent only when the request succeeds, so the screen closes then; a
                // failure shows its message in the error state instead.
                verifyCreditLimitRequestApiUseCase.execute(VerifyCreditLimitRequestApiUseCase.Params(action.customerId)).collect {
                    // Results other than Success or Error, such as a loading result, leave uiState
                    // untouched, so no spinner appears during verify.
                    if (it is ApiResult.Success) eventChannel.send(CreditLimitEvent.OnVerify) else if (it is ApiResult.Error) uiState.value = ApiErrorResult(it.message)
                }
            }

            is RejectCreditLimitEvent -> execute {
                rejectCreditLimitRequestApiUseCase.execute(RejectCreditLimitRequestApiUseCase.Params(action.customerId)).collect {
                    // send suspends until the screen's event collector takes the event, so this
                    // block waits while the screen is stopped.
                    if (it is ApiResult.Success) eventChannel.send(CreditLimitEvent.OnReject) else if (it is ApiResult.Error) uiState.value = ApiErrorResult(it.message)
                }
            }

            else -> {}
        }
    }
    /**
     * With the default unbuffered capacity, no event is dropped or stored ahead; each send pairs
     * with one receive.
     */
    @JvmField val eventChannel = Channel<Any>()
    /** The name app/doctorprofile/FragmentEventDispatcher (kind 11) calls onAction by. */
    val eventDispatcher get() = onAction
    /**
     * Starting at LoadingEvent(false) makes the first render call showContent before any fetch
     * result arrives.
     */
    @JvmField
    val uiState = MutableStateFlow<ApiResult2>(LoadingEvent(false))
}

/*
 * Runs the employee check through the use case and reports each stage as a SydaNorEvent on
 * eventFlow: loading first, then a snackbar message, a toast or success, depending on the kind of
 * API result.
 */
package com.jallatro.sydanor

import androidx.lifecycle.viewModelScope

import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase
import com.jallatro.domain.base.BaseViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import pelvomex.ActionDispatcher

class SydaNorViewModel(
    val sydaNorApiUseCase: SydaNorApiUseCase
) : BaseViewModel() {

    /**
     * The lambda body reads eventFlow only when it is invoked, after construction, so the later
     * declaration of eventFlow causes no problem.
     */
    val verify: (SydaNorApiRequest) -> Unit = { sydaNorApiRequest ->
        viewModelScope.launch {
            eventFlow.send(SydaNorEvent.ShowLoading)
            sydaNorApiUseCase(param = sydaNorApiRequest).onResult {
                when (it) {
                    is ApiResult.Error -> eventFlow.send(SydaNorEvent.ShowBar(it.message.orEmpty()))
                    is ApiResult.Exception -> eventFlow.send(SydaNorEvent.Toast(it.e.orEmpty()))
                    is ApiResult.Success -> eventFlow.send(
                        SydaNorEvent.Success(
                            it.data?.employeeName.orEmpty(), it.data?.empNo.orEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * A default Channel is rendezvous: each send suspends in viewModelScope until the fragment
     * receives the event.
     */
    val eventFlow = Channel<SydaNorEvent>()

    /** The verification as the merged dispatcher runs it (VerifyEmployeeEvent, kind 17), and its results. */
    val onEvent = ActionDispatcher(this, 17)

    @JvmField
    val verificationFlow = Channel<Any>()
}

/*
 * Holds the reset-password use case and one shared event stream: eventFlow is the writable side,
 * events is the read-only view the fragment collects, and uiEvents wraps the same flow.
 */
package com.jallatro.resetpassword

import app.invoice.EventDispatcher
import app.resetpassword.EventSink
import com.jallatro.domain.apiusecase.credential.ResetPasswordApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ResetPasswordViewModel(
    val resetPasswordApiUseCase: ResetPasswordApiUseCase
) : BaseViewModel() {

    /**
     * With no replay, an event emitted while no collector is active is dropped.
     */
    val eventFlow = MutableSharedFlow<Any>()
    val events = eventFlow.asSharedFlow()
    val onEvent = EventDispatcher(this, 8)

    /** eventFlow for the Java result collector. */
    @JvmField
    val uiEvents = EventSink(eventFlow)
}

/*
 * Declares the reset-password screen's requests and events, plus small send adapters.
 * SetButtonState is both a view-model event and a screen event. The send extension and
 * EventSink.send both just call emit on the shared flow, so a sender may suspend until subscribers
 * take the value.
 */
package app.resetpassword

import app.ui.state.Holder
import kotlinx.coroutines.flow.MutableSharedFlow

/** What the reset-password view model is asked to do (EventDispatcher kind 8). */
abstract class ResetPasswordUiEvent {
    /** The reset button is usable again (true) or not while the request runs (false). */
    data class SetButtonState(val enabled: Boolean) : ResetPasswordUiEvent(), ResetPasswordEvent2
}

/**
 * What the reset-password screen shows (ResetPasswordEventCollector kind 0): a message, a failure,
 * the change done (then the screen closes: NavigateUpEvent).
 */
interface ResetPasswordEvent2 {
    companion object {
        /**
         * Refers to the object itself, so a check against either name matches the same event.
         */
        val NavigateUpEvent: ResetPasswordEvent2 = ResetPasswordSuccess
    }
}

object ResetPasswordSuccess : ResetPasswordEvent2

data class ResetPasswordError(val error: String) : ResetPasswordEvent2

/** Shows [message] in the screen's error panel. */
internal fun Holder.handleError(message: String) = Holder.showError(this, message) { }

/** The view model's event flow takes events by the name a channel would. */
internal suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)

/** The view model's event flow for the Java result collector (ResetPasswordResultCollector). */
class EventSink(private val flow: MutableSharedFlow<Any>) {
    suspend fun send(value: Any) = flow.emit(value)
}

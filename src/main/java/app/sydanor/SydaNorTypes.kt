/*
 * Declares the employee verification screen's marker types and a collector. The collector turns
 * each verification result into one of the screen's own events and sends it back through the view
 * model's event flow.
 */
package app.sydanor

import com.jallatro.sydanor.SydaNorEvent as ScreenEvent
import com.jallatro.sydanor.SydaNorFragment
import kotlinx.coroutines.flow.FlowCollector

/** What the employee verification view model is asked to do (ActionDispatcher 17): VerifyEmployeeEvent. */
interface SydaNorEvent

/** A result of the verification call (SydaNorStateCollector): ApiErrorResult, LoadingState, NavigateBackEvent. */
interface VerificationResult

/**
 * The interface is sealed, so NavigateBackEvent is its only value, and the collector compares
 * against that object directly.
 */
sealed interface LoadSurveyAction : VerificationResult {
    /** The employee was verified. */
    object NavigateBackEvent : LoadSurveyAction
}

/**
 * Shows each verification result SydaNorRunner collects on [fragment] (kind 5 of the merged
 * screen collector it was split from), through the screen's own events: an error as a message
 * bar, loading as progress, a verified employee as the screen's result.
 */
class SydaNorResultCollector(val fragment: SydaNorFragment, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val event = when (value) {
            is ApiErrorResult -> ScreenEvent.ShowBar(value.message)
            is LoadingState -> if (value.loading) ScreenEvent.ShowLoading else null
            // The verified id comes from the form's text field, trimmed, and the first Success
            // argument is always empty.
            LoadSurveyAction.NavigateBackEvent ->
                ScreenEvent.Success("", fragment.binding.userIdEt.text.toString().trim())
            else -> null
        }
        // A null event sends nothing; this happens for LoadingState with loading false and for any
        // unknown value.
        if (event != null) fragment.viewModel.eventFlow.send(event)
    }
}

/*
 * Declares the event and state types of the return placement screen, plus helpers that route
 * errors and confirmation dialogs to shared UI code. Type aliases give existing classes the names
 * the screen uses.
 */
package app.bradefen

/** What the return placement screen asks its view model to do (pelvomex.ActionDispatcher kind 16). */
interface BradeFenEvent
typealias BradeFenOrderAction = PlaceOrder
typealias FetchProductUpdatePriceAction = FetchProductUpdatePrice
/**
 * This alias and the one above both name FetchProductUpdatePrice, so the two names are
 * interchangeable.
 */
typealias FetchUpdatedPricesAction = FetchProductUpdatePrice

/** One-off results of the screen (eventFlow, BradeFenOrderCollector id 0). */
interface BradeFenOrderEvent

/** The Java LoadingState (a submit in progress) is one of the events. */
interface ChangePlanAction : BradeFenOrderEvent

/** The return was placed: open its details. */
object NavigateToReturnDetailsEvent : BradeFenOrderEvent
typealias CompletionEvent = NavigateToReturnDetailsEvent

/** The screen's state (uiState, BradeFenOrderCollector id 1). */
interface BradeFenOrderState

/** A failure the error panel shows (the collector's ErrorEvent / FailureState). */
data class ErrorEvent(val error: String) : BradeFenOrderEvent
/**
 * Carries the same message as ErrorEvent, but as part of uiState rather than as a one-off event.
 */
data class FailureState(val error: String) : BradeFenOrderState

/**
 * Hands the message to Holder.showError with a callback that ignores its argument; onFailure below
 * only forwards here.
 */
fun app.ui.state.Holder.onError(message: String) = app.ui.state.Holder.showError(this, message) { _: Any? -> }
fun app.ui.state.Holder.onFailure(message: String) = onError(message)

/** The sheet that asks for phone, address and note before the return is placed. */
typealias ReturnOrderAdditionalDetailsBottomSheet = ReturnConfirmDialog

/** The confirmation dialog of that sheet. */
fun showConfirmDialog(activity: android.app.Activity, title: String, message: String, onPositive: () -> Unit, onNegative: () -> Unit) =
    app.ui.lifecycle.DialogAndCursorUtils.showConfirmDialog(activity, title, message, onPositive, onNegative)

/*
 * Declares the add-advisor screen's actions and one-off events under one interface, AdvisorAction,
 * and its states under AdvisorUiState. The aliases give these same objects the names the
 * dispatcher, handler and collectors use. Because each alias is the type itself, an is check on
 * either name matches the same values.
 */
package app.zenvotec.addadvisor

import com.jallatro.entity.zenvotec.AdvisorListApiEntity

/** Actions of the add-advisor screen (ActionDispatcher kind 12) and the events it shows (eventFlow). */
interface AdvisorAction

/** Reloads every advisor of the sales area (the error panel's retry). */
object CollectionsLoaded : AdvisorAction
typealias AddAdvisorRefreshAction = CollectionsLoaded

typealias MarkAllAdvisorsAction = MarkAllAction
typealias MarkAllAdvisorAction = MarkAllAdvisor
typealias ShowToastMessageAction = ShowToastMessage

/** The advisors were enlisted: leave the screen. */
object DismissLoadingEvent : AdvisorAction

/** The screen's states (stateFlow, AddAdvisorEventHandler kind 1). */
interface AdvisorUiState
/**
 * CloseEvent2 extends the state interface, so any value implementing it is taken as a state, not
 * as an action.
 */
interface CloseEvent2 : AdvisorUiState

/** The fetch found no advisor. */
object ErrorDialogState : AdvisorUiState

/** Show the view model's whole advisor list (after a fetch, or when the search is cleared). */
object ChamberUiEvent : AdvisorUiState
typealias SearchAdvisorEmpty = ChamberUiEvent
typealias SearchAdvisorResult = SearchAdvisor

typealias ZenvoTecAdvisor = AdvisorListApiEntity

/** The result collectors' name for sending an event. */
suspend fun <T> kotlinx.coroutines.flow.MutableSharedFlow<T>.send(value: T) = emit(value)

typealias EventToUiMapping = AddAdvisorEventHandler
/** Clears every mark (the selection bar's dismiss). */
typealias ChamberInitEvent = MarkAllAction

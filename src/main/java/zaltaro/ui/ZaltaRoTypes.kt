/*
 * Declares the event and state types of the monthly tour plan, plus aliases that let the helpers
 * name actions and states differently. setState writes a MutableStateFlow's value. formatDate
 * takes the target format first but hands getFormattedDate the source format first, so callers
 * must keep to this order.
 */
package zaltaro.ui

import com.jallatro.entity.drabevex.DrabeVexApiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import app.util.getFormattedDate

// The monthly tour plan's event and state types under the names its helpers use (pelvomex.ActionDispatcher
// kind 26 routes the events; ObserveZaltaRoEventsLambda / ObserveZaltaRoStateLambda render states and signals).

/** What the screen asks its view model to do. */
interface ZaltaRoEvent

/** What the screen shows (ZaltaRoViewModel.uiState). */
interface ZaltaRoState

/** Fetch the plan of the chosen month again (after a month change, a create, a delete or a submit). */
object ZaltaRoLoadEvent : ZaltaRoEvent

/** Build the month list and fetch the current month's plan (once per view model). */
object ZaltaRoResetEvent : ZaltaRoEvent

/** The plan has no days: offer to create it. */
object EmptyState : ZaltaRoState

/** Reload after a change succeeded. */
object ResetState : ZaltaRoEvent2

/**
 * Each alias only renames a type; values, when checks and is checks are shared with the aliased
 * type.
 */
typealias CreateDrabeVexAction = CreateDrabeVex
typealias DeleteMonthlyTourDayAction = DeleteMonthlyTourDay
typealias SubmitDrabeVexAction = SubmitDrabeVex
typealias FetchDrabeVexStatusAction = FetchDrabeVexStatus
typealias ApiErrorState = ApiError
typealias ZaltaRoLoadedState = ZaltaRo
typealias ShowToastAction = ShowToast
typealias ShowMonthsAction = ShowTextViewItems
typealias ShowZaltaRoStatusBottomSheetAction = ShowZaltaRoStatusBottomSheet

/** The loaded plan under the name the renderer reads. */
val ZaltaRo.drabeVex: DrabeVexApiEntity get() = drabeVexApiEntity

/** MutableStateFlow.setValue under the name the create/delete collectors use. */
fun <T> MutableStateFlow<T>.setState(value: T) {
    // StateFlow compares by equals, so assigning a value equal to the current one notifies no
    // collector, and the same state set twice renders once.
    this.value = value
}

/** This date text rewritten from [fromFormat] to [toFormat] (app.util.getFormattedDate; the day cells' names). */
fun String.formatDate(toFormat: String, fromFormat: String): String = getFormattedDate(fromFormat, toFormat)

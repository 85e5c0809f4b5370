/*
 * Defines the daily call report's action, event and state types, with singleton objects for the
 * requests and events that carry no data. It also adds extension members that expose
 * AlriZaFragment's error panel, area adapter and binding under other names. The binding helper
 * casts the screen's binding to whatever type the caller names, so a wrong type throws
 * ClassCastException. Each object overrides toString with a short tag, so logs show a name rather
 * than the default class-and-hash text.
 */
package app.alriza

import app.ui.state.Holder
import com.jallatro.alriza.AlriZaFragment

// The daily call report's action, event and state types (the classes of this package
// implement them), and the names its helpers use for the screen's parts.

/** What the view model's dispatcher (pelvomex.ActionDispatcher kind 22) takes. */
interface AlriZaAction

/** One-off events of the screen (viewModel.eventFlow). */
typealias AlriZaEvent = UiEvent

/** The report state (viewModel.summaryState): loading, the day's areas, no plan, a visit's summary. */
interface ReportResult
/**
 * A sub-interface, so any loading state is also a ReportResult and can sit in summaryState.
 */
interface LoadingViewState : ReportResult

/** The visit counts (viewModel.stockState). */
interface VisitSummaryResult
/**
 * Likewise makes a loading state a VisitSummaryResult, so it can sit in stockState.
 */
interface LoadingUpdateState : VisitSummaryResult

/** Fetch the day's report (areas and their doctors). */
object ReportLoadAction : AlriZaAction {
    /**
     * The tag is fixed; there is one instance, so equality and is-checks on ReportLoadAction
     * behave the same.
     */
    override fun toString() = "ReportLoad"
}

/** Fetch today's visit counts. */
object ReportRefreshAction : AlriZaAction {
    override fun toString() = "ReportRefresh"
}

// The other names of the actions.
typealias ChangePlanClick = ChangePlanAction
/**
 * PromoStockClick and ReportDateEvent both alias FetchPromoStock. The two names are one type, so
 * an is-check on either matches both.
 */
typealias PromoStockClick = FetchPromoStock
typealias ReportDateEvent = FetchPromoStock

/** Open a doctor's visit form (the screen's Directions action to the call report details). */
data class DetailReportClick(val unit: String) : UiEvent

/** The promo stock has no product for the day. */
object ShowEmptyEvent : UiEvent {
    override fun toString() = "ShowEmpty"
}

/** The promo stock is at hand: open its sheet. */
object ShowContentEvent : UiEvent {
    override fun toString() = "ShowContent"
}

/** The report's areas were loaded (shown with a retry that fetches them again). */
object AreasLoaded : ReportResult {
    /**
     * A single shared instance, so every emission of AreasLoaded is equal to the last. A state
     * holder that drops equal values would not re-emit it.
     */
    override fun toString() = "AreasLoaded"
}

/** The screen's error/loading panel under the name the helpers use. */
val AlriZaFragment.errorHandler: Holder get() = errorState

/** The area list's adapter under the name the helpers use. */
var AlriZaFragment.adapter31: AreaAdapter
    get() = adapter
    set(value) { adapter = value }

/** Runs [block] on the screen's binding as [T]. */
@Suppress("UNCHECKED_CAST")
inline fun <T> AlriZaFragment.binding(block: T.() -> Unit) = (binding as T).block()

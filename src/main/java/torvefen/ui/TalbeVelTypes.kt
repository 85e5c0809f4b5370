/*
 * Declares the marker types of the daily call plan screen's actions, events and states, extra
 * names for existing actions, and wrappers that turn each view model request into a suspend job. A
 * caller builds a job such as TorveFenLoadLambda(viewModel, date), and invoking it runs the
 * matching top-level suspend function with the stored arguments. The jobs keep nothing but their
 * constructor values, so invoking one twice repeats the same request.
 */
package torvefen.ui

import app.ui.state.Holder
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.torvefen.TorveFenViewModel
import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase
import com.jallatro.domain.apiusecase.torvefen.ShiftMarketApiUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The daily call plan's action, event and state types (the classes of this package implement
// them) and the other names the screen's helpers give the same actions.

/** What the view model's dispatcher (app.customerupdate.EventDispatcher kind 4) takes. */
interface TalbeVelAction
/**
 * A typealias makes no new type: TorveFenAction and TalbeVelAction are interchangeable in any
 * signature or is-check.
 */
typealias TorveFenAction = TalbeVelAction

/** One-off events (viewModel.events), shown by TalbeVelStateObserver mode 0. */
interface TalbeVelEvent

/** Screen states (viewModel.uiState), shown by TalbeVelStateObserver mode 1. */
interface TalbeVelEffect

/** Promo stock is at hand: the observer opens the promo stock sheet. */
object HideLoadingState : TalbeVelEvent {
    /**
     * Overriding toString makes logs print HideLoading instead of the class name followed by a
     * hash.
     */
    override fun toString() = "HideLoading"
}

// The helpers' names for the actions.
typealias RefreshTalbeVelEvent = FetchTorveFenAction
/**
 * These names resolve to the very action classes, so a when branch on ShiftMarketDataEvent matches
 * a ShiftMarketTorveFenAction.
 */
typealias ShiftMarketDataEvent = ShiftMarketTorveFenAction
typealias SaveMarketAction = ShiftMarketAction
typealias CreditRequestState = FetchPromoStockAction

/** The screen's error/loading panel under the name the helpers use. */
val TorveFenFragment.errorHandler: Holder get() = errorHelper

/** Holder.showError with the retry under the name the observer passes it. */
fun Holder.showError(message: String, onNoInternet: (Any?) -> Unit) = showError(message, onRetry = onNoInternet)

// The view model's requests as the jobs the dispatcher runs (execute(XLambda(viewModel, arg))).
class TorveFenLoadLambda(val viewModel: TorveFenViewModel, val date: String) : suspend () -> Unit {
    // invoke only delegates, so the request runs in the coroutine that invokes the job.
    override suspend fun invoke() = loadTorveFen(viewModel, date)
}
class TorveFenRefreshLambda(val viewModel: TorveFenViewModel, val date: String) : suspend () -> Unit {
    override suspend fun invoke() = refreshTorveFen(viewModel, date)
}
class RemoveAreaLambda(val viewModel: TorveFenViewModel, val dtpAreaId: String) : suspend () -> Unit {
    /**
     * dtpAreaId is passed on unchanged: this wrapper does no checks, so an empty id reaches
     * removeArea as it is.
     */
    override suspend fun invoke() = removeArea(viewModel, dtpAreaId)
}
class ChangePlanLambda(val viewModel: TorveFenViewModel, val params: ChangePlanApiUseCase.Params) : suspend () -> Unit {
    /**
     * The Params object is kept by reference, so changes made to it before invoke are what the
     * request sees.
     */
    override suspend fun invoke() = changePlan(viewModel, params)
}
class PromoStockFetchLambda(val viewModel: TorveFenViewModel, val date: String) : suspend () -> Unit {
    override suspend fun invoke() = fetchPromoStock(viewModel, date)
}
class ShiftMarketLambda(val viewModel: TorveFenViewModel, val params: ShiftMarketApiUseCase.Params) : suspend () -> Unit {
    override suspend fun invoke() = shiftMarket(viewModel, params)
}

/*
 * Holds the daily report screen's state and routes its actions. refreshAction wraps plan changes
 * and promo stock fetches in ChangePlanLambda or PromoStockFetchLambda and passes them to execute;
 * every other action goes to ActionDispatcher kind 22. summaryState and stockState hold the latest
 * report and visit-count results, and eventFlow carries one-off events. The init block fires the
 * first two requests once those flows exist, and the getters at the end hand the use cases to the
 * screen's helpers.
 */
package com.jallatro.alriza

import app.alriza.ChangePlanClick
import app.alriza.AlriZaAction
import app.alriza.AlriZaEvent
import app.alriza.LoadingState
import app.alriza.LoadingUpdate
import app.alriza.PromoStockClick
import app.prefs.SharedPrefHelper
import app.alriza.ReportLoadAction
import app.alriza.ReportRefreshAction
import app.alriza.ReportResult
import app.alriza.VisitSummaryResult
import app.alriza.ChangePlanLambda
import app.alriza.PromoStockFetchLambda
import com.jallatro.entity.helper.PromoProduct
import pelvomex.ActionDispatcher
import com.jallatro.domain.apiusecase.alriza.FetchAlriZaApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryDetailsApiUseCase
import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchPromoStockApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.alriza.AlriZaApiEntity
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AlriZaViewModel @Inject constructor(
    private val alriZaApiUseCase: FetchAlriZaApiUseCase,
    private val visitSummaryApiUseCase: FetchVisitSummaryApiUseCase,
    private val changePlanApiUseCase: ChangePlanApiUseCase,
    private val promoStockApiUseCase: FetchPromoStockApiUseCase,
    private val visitSummaryDetailsApiUseCase: FetchVisitSummaryDetailsApiUseCase,
    val sharedPrefHelper: SharedPrefHelper
) : BaseViewModel() {

    @JvmField
    var apiEntity: AlriZaApiEntity? = null

    val reports = arrayListOf<PromoProduct>()
    val selectedReports = arrayListOf<PromoProduct>()

    /**
     * Every action goes to the screen's dispatcher (pelvomex.ActionDispatcher kind 22); a plan
     * change and a promo stock fetch are run here.
     */
    @JvmField val refreshAction: (AlriZaAction) -> Unit = { action ->
        when (action) {
            is ChangePlanClick -> execute(ChangePlanLambda(this, action.params))
            is PromoStockClick -> execute(PromoStockFetchLambda(this, action.date))
            else -> ActionDispatcher(this, 22).invoke(action)
        }
    }

    /**
     * With default capacity this is a rendezvous channel: a send suspends until the fragment's
     * receiveAsFlow collector takes the event, and each event reaches only one collector.
     */
    @JvmField
    val eventFlow = Channel<AlriZaEvent>()

    /**
     * Starts at LoadingState(false). As a StateFlow it keeps only the latest result, skips a value
     * equal to the current one and replays the current one to each new collector.
     */
    @JvmField
    val summaryState = MutableStateFlow<ReportResult>(LoadingState(false))

    @JvmField
    val stockState = MutableStateFlow<VisitSummaryResult>(LoadingUpdate(false))

    // Same flow instance, exposed only through the read-only type
    val stockFlow: StateFlow<VisitSummaryResult> = stockState

    /**
     * Property initializers and init blocks run in declaration order, so this block runs after
     * refreshAction and the three flows are set. Placed above them, the dispatch would meet null
     * fields.
     */
    init {
        // The report and the visit counts are requested one after the other.
        refreshAction(ReportLoadAction)
        refreshAction(ReportRefreshAction)
    }

    // The names the screen's helpers use for the use cases and the dispatcher.
    val fetchReportUseCase: FetchAlriZaApiUseCase get() = alriZaApiUseCase
    val visitSummaryUseCase: FetchVisitSummaryApiUseCase get() = visitSummaryApiUseCase
    val changePlanUseCase: ChangePlanApiUseCase get() = changePlanApiUseCase
    val promoStockUseCase: FetchPromoStockApiUseCase get() = promoStockApiUseCase
    val visitSummaryDetailsUseCase: FetchVisitSummaryDetailsApiUseCase get() = visitSummaryDetailsApiUseCase
    /**
     * Forwards to the same refreshAction lambda, so an action given here is routed the same way.
     */
    fun execute(action: AlriZaAction) = refreshAction(action)
}

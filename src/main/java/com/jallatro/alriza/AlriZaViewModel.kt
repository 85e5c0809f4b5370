package com.jallatro.alriza

import app.alriza.ChangePlanClick
import app.alriza.AlriZaAction
import app.alriza.AlriZaEvent
import app.alriza.LoadingState
import app.alriza.LoadingUpdate
import app.alriza.PromoStockClick
import app.prefs.SharedPrefHelper
import com.jallatro.domain.apiusecase.alriza.FetchAlriZaApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchVisitSummaryDetailsApiUseCase
import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchPromoStockApiUseCase
import com.jallatro.domain.base.BaseResponse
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
    private val sharedPrefHelper: SharedPrefHelper
) : BaseViewModel() {

    /**
     * Stays null until the report request succeeds; a non-success response leaves the previous
     * value in place.
     */
    var apiEntity: AlriZaApiEntity? = null

    private val reports = arrayListOf<ReportUnit>()
    private val selectedReports = arrayListOf<ReportUnit>()

    /**
     * Any action other than ChangePlanClick or PromoStockClick is dropped.
     */
    val refreshAction: (AlriZaAction) -> Unit = { action ->
        when (action) {
            is ChangePlanClick -> execute { changePlanApiUseCase(Unit) }
            is PromoStockClick -> execute { promoStockApiUseCase(Unit) }
            else -> Unit
        }
    }

    val eventFlow = Channel<AlriZaEvent>()

    /**
     * Starts as not loading; the summary counts are filled only by a successful summary response.
     */
    val summaryState = MutableStateFlow(LoadingState(false))

    private val stockState = MutableStateFlow(LoadingUpdate(false))

    // Same flow instance, exposed only through the read-only type
    val stockFlow: StateFlow<LoadingUpdate> = stockState

    init {
        // The report and summary requests are started one after the other, each through its own
        // execute call.
        execute {
            alriZaApiUseCase(Unit).collect {
                if (it is BaseResponse.Success) {
                    apiEntity = it.data
                }
            }
        }
        execute {
            // A null country keeps its slot as an empty entry, e.g. countries "A", null, "B" join
            // to "A,,B". The list is still empty when init runs.
            visitSummaryApiUseCase(reports.joinToString(",") { it.country ?: "" }).collect {
                if (it is BaseResponse.Success) {
                    // Only a successful response updates the counts; any other response keeps the
                    // current state.
                    summaryState.setState {
                        copy(
                            visitedCount = it.data.visitedAmount.toRoundedString(),
                            uniqueMpCount = it.data.uniqueDoctors.toRoundedString(),
                            visitedMpCount = it.data.visitedMp.toRoundedString(),
                            visitedPercent = it.data.visitedPercentage.toRoundedString()
                        )
                    }
                }
            }
        }

    }


}

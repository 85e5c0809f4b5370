/*
 * Holds a survey screen's text fields, flows and action helper, and exposes five use cases to
 * callers. Several of its names are aliases of the same storage.
 */
package com.jallatro.syronix

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.syronix.actions.LoadingFinished
import app.updatedoctor.ui.ActionDispatcher
import com.jallatro.domain.apiusecase.helper.FetchTerritoryListApiUseCase
import com.jallatro.domain.apiusecase.rxreport.CreateSurveyApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UpdateSurveyApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UploadRxApiUseCase
import com.jallatro.domain.base.BaseViewModel

class SyroNixViewModel(
    val fetchTerritoryListApiUseCase: FetchTerritoryListApiUseCase,
    val fetchSurveyInfoApiUseCase: FetchSurveyInfoApiUseCase,
    val createSurveyApiUseCase: CreateSurveyApiUseCase,
    val uploadRxApiUseCase: UploadRxApiUseCase,
    val updateSurveyApiUseCase: UpdateSurveyApiUseCase
) : BaseViewModel() {

    var territoryCode = ""
    var surveyDate = ""
    var surveyRemarks = ""
    /**
     * Delegated to territoryCode, so reading or writing surveyId reads or writes territoryCode
     * itself.
     */
    var surveyId by ::territoryCode
    var surveyStatus = ""

    @JvmField val loadState = MutableSharedFlow<Any>()
    val pageHelper = ActionDispatcher(this, 28)

    /**
     * Starts at LoadingFinished so collectors get a value before any load.
     */
    @JvmField val uiState = MutableStateFlow<Any>(LoadingFinished())

    /**
     * onAction and refreshHandler both return the same pageHelper instance.
     */
    val onAction get() = pageHelper
    /**
     * firstAnswer shares storage with surveyRemarks, and thirdAnswer with surveyStatus; only
     * secondAnswer has its own.
     */
    var firstAnswer by ::surveyRemarks
    var secondAnswer = ""
    var thirdAnswer by ::surveyStatus
    /** What the rx_report link carries (SurveyEntryAction 3: JSON, then Base64) as CyreBexFragmentArgs.surveyDate: the survey date. */
    val surveyData get() = surveyDate
    val refreshHandler get() = pageHelper
}

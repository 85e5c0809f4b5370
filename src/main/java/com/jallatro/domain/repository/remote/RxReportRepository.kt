package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.rxreport.ChangeAdvisorApiUseCase
import com.jallatro.domain.apiusecase.rxreport.CreateSurveyApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyHistoryApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoApiUseCase
import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoUnderAdvisorApiUseCase
import com.jallatro.domain.apiusecase.rxreport.RemoveRxApiUseCase
import com.jallatro.domain.apiusecase.rxreport.LorvaVikApiUseCase
import com.jallatro.domain.apiusecase.rxreport.SearchProductApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UpdateProductApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UpdateSurveyApiUseCase
import com.jallatro.domain.apiusecase.rxreport.UploadRxApiUseCase

/**
 * Remote Rx report and survey operations. Each suspends and returns a Collector, so callers need a
 * coroutine.
 */
interface RxReportRepository {
    suspend fun fetchSurveyInfo(params: FetchSurveyInfoApiUseCase.Params): Collector
    /**
     * This is the only fetch in this interface that takes no arguments.
     */
    suspend fun fetchMrtSurveyList(): Collector
    suspend fun fetchSurveyHistory(params: FetchSurveyHistoryApiUseCase.Params): Collector
    suspend fun fetchDraveFen(params: FetchDraveFenApiUseCase.Params): Collector
    suspend fun createSurvey(params: CreateSurveyApiUseCase.Params): Collector
    suspend fun updateSurvey(params: UpdateSurveyApiUseCase.Params): Collector
    suspend fun fetchSurveyDetails(params: FetchSurveyDetailsApiUseCase.Params): Collector
    suspend fun searchProduct(params: SearchProductApiUseCase.Params): Collector
    suspend fun removeRx(params: RemoveRxApiUseCase.Params): Collector
    /**
     * uploadRx, lorvaVik and removeRx each take their own Params type, so one payload cannot serve
     * another.
     */
    suspend fun uploadRx(params: UploadRxApiUseCase.Params): Collector
    suspend fun lorvaVik(params: LorvaVikApiUseCase.Params): Collector
    suspend fun updateProduct(params: UpdateProductApiUseCase.Params): Collector
    /**
     * Separate from fetchSurveyInfo, because the advisor variant has its own Params type.
     */
    suspend fun fetchSurveyInfoUnderAdvisor(params: FetchSurveyInfoUnderAdvisorApiUseCase.Params): Collector
    suspend fun changeAdvisor(params: ChangeAdvisorApiUseCase.Params): Collector
}

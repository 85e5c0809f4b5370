/*
 * Declares the contract for Rx report and survey calls. Every method hands back a Flow of Any?, so
 * collectors check or cast each item and allow null. Only fetchMrtSurveyList takes no input, and
 * every other method takes the nested Params of one matching use case from the rxreport package.
 * Survey reads and writes, product search and update, Rx upload and removal, and advisor change
 * are separate calls, and the interface fixes no call order.
 */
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
import kotlinx.coroutines.flow.Flow

/**
 * Remote Rx report and survey operations. Each suspends and returns a Flow, so callers need a
 * coroutine.
 */
interface RxReportRepository {
    suspend fun fetchSurveyInfo(params: FetchSurveyInfoApiUseCase.Params): Flow<Any?>
    /**
     * The survey list read takes no Params, unlike fetchSurveyInfo and fetchSurveyHistory, so its
     * scope is not set by the caller.
     */
    suspend fun fetchMrtSurveyList(): Flow<Any?>
    suspend fun fetchSurveyHistory(params: FetchSurveyHistoryApiUseCase.Params): Flow<Any?>
    suspend fun fetchDraveFen(params: FetchDraveFenApiUseCase.Params): Flow<Any?>
    suspend fun createSurvey(params: CreateSurveyApiUseCase.Params): Flow<Any?>
    suspend fun updateSurvey(params: UpdateSurveyApiUseCase.Params): Flow<Any?>
    suspend fun fetchSurveyDetails(params: FetchSurveyDetailsApiUseCase.Params): Flow<Any?>
    suspend fun searchProduct(params: SearchProductApiUseCase.Params): Flow<Any?>
    suspend fun removeRx(params: RemoveRxApiUseCase.Params): Flow<Any?>
    /**
     * uploadRx, lorvaVik and removeRx each take their own Params type, so one payload cannot serve
     * another.
     */
    suspend fun uploadRx(params: UploadRxApiUseCase.Params): Flow<Any?>
    suspend fun lorvaVik(params: LorvaVikApiUseCase.Params): Flow<Any?>
    suspend fun updateProduct(params: UpdateProductApiUseCase.Params): Flow<Any?>
    /**
     * Advisor-scoped survey info has its own Params type, separate from fetchSurveyInfo's, so the
     * two reads cannot share a payload.
     */
    suspend fun fetchSurveyInfoUnderAdvisor(params: FetchSurveyInfoUnderAdvisorApiUseCase.Params): Flow<Any?>
    suspend fun changeAdvisor(params: ChangeAdvisorApiUseCase.Params): Flow<Any?>
}

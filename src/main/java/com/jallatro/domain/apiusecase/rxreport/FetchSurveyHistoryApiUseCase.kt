/*
 * Fetches the survey history of one sales area over a date range through
 * RxReportRepository.fetchSurveyHistory and returns its Flow of
 * ApiResult<List<MrtSurveyListApiEntity>>, the same entity type that FetchMrtSurveyListApiUseCase
 * returns.
 */
package com.jallatro.domain.apiusecase.rxreport

import app.flow.Collector
import com.jallatro.domain.repository.remote.RxReportRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.rxreport.MrtSurveyListApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class FetchSurveyHistoryApiUseCase @Inject constructor(private val repository: RxReportRepository): ApiUseCaseParams<FetchSurveyHistoryApiUseCase.Params,List<MrtSurveyListApiEntity>> {
    override suspend fun execute(params: Params): Flow<ApiResult<List<MrtSurveyListApiEntity>>> {
        return repository.fetchSurveyHistory(params) as Flow<ApiResult<List<MrtSurveyListApiEntity>>>
    }

    /**
     * The dates are plain strings passed as given; their format and order are not checked here.
     */
    data class Params(
        val saId: String,
        val startDate: String,
        val endDate: String
    )
}
